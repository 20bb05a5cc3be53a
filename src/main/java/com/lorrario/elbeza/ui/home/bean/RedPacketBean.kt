/*
 * Serializable holder for one red-packet reward entry: coin amount, display texts, icon, rule type
 * and an opening flag.
 */
package com.lorrario.elbeza.ui.home.bean

import java.io.Serializable

class RedPacketBean : Serializable {
    var coin: Int = 0
    var isOpening: Boolean = false
    var name: String = ""
    var rewardTips: String = ""
    var rewardType_: String = ""
    var ruleType: Int = 0
    var taskTypeDesc: String = ""
    var finishTips: String = ""
    var icon: String = ""
}
