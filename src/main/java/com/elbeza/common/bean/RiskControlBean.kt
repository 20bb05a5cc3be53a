package com.elbeza.common.bean

import java.io.Serializable

/**
 * 风险举报原因  被用户拉黑，风控
 */
class RiskControlBean : Serializable {
    /**
     * 风控类型
     * [CHAT] 聊天
     * [AUDIO] 音频、语音、语聊、视频
     */
    var riskType: String = "" //返回null或数据  为空不是禁用状态
    var content = ""//埋点
    /**
     * Defaults to false, so an unset bean reports no violation.
     */
    var violation = false
}
