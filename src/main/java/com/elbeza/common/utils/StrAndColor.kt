/*
 * Holds a text string and a colour string, defaulting to empty text and "#FFFFFF", as a
 * Serializable value.
 */
package com.elbeza.common.utils

import java.io.Serializable

class StrAndColor : Serializable {
    private var text: String = ""
    private var color: String = "#FFFFFF"
    fun getColor(): String {
        return color
    }

    fun getText(): String {
        return text
    }

    fun setColor(color: String) {
        this.color = color
    }

    fun setText(text: String) {
        this.text = text
    }
}
