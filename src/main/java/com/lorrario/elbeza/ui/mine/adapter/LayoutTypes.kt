/*
 * Holds the two layout type codes, default 0 and compact 1, behind getters.
 */
package com.lorrario.elbeza.ui.mine.adapter

object LayoutTypes {
    private const val TYPE_DEFAULT = 0
    private const val TYPE_COMPACT = 1

    fun getCompactType(): Int {
        return TYPE_COMPACT
    }

    fun getDefaultType(): Int {
        return TYPE_DEFAULT
    }
}
