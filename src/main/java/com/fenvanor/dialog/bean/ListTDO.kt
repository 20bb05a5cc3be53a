/*
 * Intimacy level entry; isExpand is view state outside data-class equality.
 */
package com.fenvanor.dialog.bean

data class ListTDO(
    val awad: String?,
    val msg: String?,
    val url: String?,
    var unlock: Boolean,
    var currLevel: Boolean,
    var name: String
) {
    var isExpand: Boolean = false
}
