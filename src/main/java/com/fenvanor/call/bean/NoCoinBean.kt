package com.fenvanor.call.bean

import java.io.Serializable

/**
 * Payload of the "not enough coins" call notice: the text to show (msg) and whether the user has
 * never recharged, which picks the first-recharge offer over the recharge dialog.
 */
class NoCoinBean : Serializable {
    var msg: String? = null
    var isFirstRecharge: Boolean = false
}
