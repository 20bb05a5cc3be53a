package com.fenvanor.chat.bean

import java.io.Serializable

//命名规范 字段:1. 音频:audio 2: 图片:image 3:文字:text
class ShuMeiBean : Serializable {
    /**
     * 文本对象 数据类
     */
    var message = ""  //message	文本对象
    /**
     * Every switch here is a String holding "true" or "false", not a Boolean, so checks must
     * compare text.
     */
    var image = "true"
    var audio = "true" //audio	音频对象
    var text = "true"
    var sensitiveWord = "true"

    /**
     * callback 设置参数
     */
    var audioCallback = ""
    var imgCallback = ""
    var textCallback = ""


    /**
     * 风险类型
     */
    var imgDetectionRiskType = "POLITICS_PORN_VIOLENCE_AD" //图片检测风险类型
    /**
     * Each risk type is one string; several types are joined by underscores in a single value.
     */
    var textDetectionRiskType = "ALL" //文本检测风险类型
    var audioDetectionRiskType = "POLITICS_PORN_AD" //音频检测风险类型

    /**
     * 拦截
     */
    var audioIsIntercept = "0" //音频拦截
    var imgIsIntercept = "0"  // 图片拦截
    var textIsIntercept = "0" // 文本拦截

    /**
     * 文字相关
     */
    //文本检测时，是否检测手机号码（取值：true|false）
    var textPhoneNumCheck = "true"

    /**
     * 声音相关
     */
    var audioIsTw = "false"

    /**
     * 设置固定参数
     */
    var shuMeiAppId = "YOUR_SHUMEI_APP_ID"
    var shuMeiAccessKey = "YOUR_SHUMEI_ACCESS_KEY"
    var eventId = "message"
    var audioFormat = "aac"  //音频格式
    var audioScene = "私聊" //场景类型
    var needReportViolation = "true"
    var imgBusinessType = "FASHION"

    /**
     * 辅助数据实体类
     */
    class AuxInfo :Serializable{
        var filteredText = ""
    }
    /**
     * Result fields default to empty strings, so an absent field reads as "" rather than null;
     * only auxInfo may be null.
     */
    class ShuBeiResult :Serializable{
        //风险等级
        var riskLevel = ""
        var auxInfo : AuxInfo? = null
        var requestId = "" //请求ID

        var code = "" //结果码
        var audioText = "" //音频文字
        var riskDescription = "" //风险描述

        var riskLabel1 = "" //   风险一级类型
        var riskLabel2 = "" // 风险二级类型
        var riskLabel3 = "" // 风险三级类型
        var btId = ""
    }

}
