/*
 * A serializable record of VIP status and a remaining amount kept as text.
 */
package com.fenvanor.call.bean

import java.io.Serializable

class CallOnLineBean : Serializable {
    var isVip: Boolean = false
    var surplus: String = ""
}
