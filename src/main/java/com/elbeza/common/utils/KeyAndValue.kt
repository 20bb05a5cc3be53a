/*
 * Serializable holder for one pair: key starts empty, value starts null.
 */
package com.elbeza.common.utils

import java.io.Serializable

class KeyAndValue : Serializable {
    var key = ""
    var value: Any? = null
}
