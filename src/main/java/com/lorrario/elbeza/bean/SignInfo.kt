/*
 * Serializable sign summary holding today's flag, a continuity count and SignBean entries.
 */
package com.lorrario.elbeza.bean

import java.io.Serializable

class SignInfo : Serializable {
    var todaySign = false
    var continuityDays = 0
    var entries: List<SignBean>? = ArrayList()
}
