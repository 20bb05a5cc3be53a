/*
 * Holds the intimacy, lucky-draw and love-threshold state between two users as a mutable
 * Serializable bean; every value is a plain field and nothing is computed.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class ChatIntimacy :Serializable{
    var currentIntimacyLevel = "" //	当前对话框左上角的示例（数字或图片）
    var intimacy = ""
    var intimacy_ = ""
    var awardMsg = "" //	（0-10）中奖奖品信息
    var surplusNum = 0
    var currentLevel =""
    var currentName =""
    var nextIntimacy =""
    var nextIntimacyName =""
    var uid =""
    var toUid =""
    var nickname =""
    var icon =""
    /**
     * loveBind, loveThreshold, canCallOnline and the show flags are text values defaulting to
     * "false", not Booleans.
     */
    var loveBind = "false"
    var loveIcon =""
    var loveLevelName =""
    var loveThreshold ="false"
    var canCallOnline = "false"
    var callOnlineToast = ""
    var callOnlineInLineToast = ""
    var callOnlineTips = ""
    var loveThresholdTips = ""
    var loveThresholdToast = ""
    var toClient = "APP_IOS"//ANDROID
    var isUpdateLoveThreshold = false
    var isUnLockLoveThreshold = false
    var showLuckyDraw = "false"
    var showLoveThreshold = "false"
    var canUpdateData = false


}
