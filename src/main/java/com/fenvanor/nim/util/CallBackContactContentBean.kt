/*
 * Serializable result of parsing a message for display; AppNotifierCustomization uses content only
 * when isValid is true.
 */
package com.fenvanor.nim.util

import java.io.Serializable

class CallBackContactContentBean : Serializable {
    var isValid: Boolean = false

    // the value is not stored
    fun setUnused(unused: String) {
    }

    var time: Long = 0
    var title: String = ""
    var content: String = "" //消息内容
    var summary: String = ""
}
