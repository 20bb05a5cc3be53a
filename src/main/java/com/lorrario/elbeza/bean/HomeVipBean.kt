/*
 * Serializable item whose id, sort and text fields can be read but not set from outside the class.
 */
package com.lorrario.elbeza.bean

import java.io.Serializable

class HomeVipBean : Serializable {
    var id = 0
        private set
    val theme = ""
    val imageUrl = ""
    val label = ""
    val depict = ""
    var sort = 0
        private set
}
