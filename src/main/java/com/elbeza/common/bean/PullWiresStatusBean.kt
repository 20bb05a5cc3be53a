/*
 * Serializable holder of status texts and two counts kept as strings; the title and both count
 * labels start with fixed default texts.
 */
package com.elbeza.common.bean

import java.io.Serializable

class PullWiresStatusBean : Serializable {
    var status = ""
    var reason = ""
    var buttonText = ""
    var pullWiresNum = ""
    var replyNum = ""
    var title = "女神牵线特权"
    var replyNumName = "回复次数"
    var pullWiresNumName = "牵线次数"
}
