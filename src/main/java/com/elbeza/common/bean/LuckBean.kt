/*
 * Serializable draw entry with order, discount and title, defaulting to zero or empty.
 */
package com.elbeza.common.bean

import java.io.Serializable

class LuckBean : Serializable {
    var drawOrder = 0
    var discount = 0
    var title = ""
}
