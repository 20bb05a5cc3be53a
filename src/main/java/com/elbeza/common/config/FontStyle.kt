/*
 * Pairs each font style with an integer code from 0 to 3.
 */
package com.elbeza.common.config

enum class FontStyle(val styleCode: Int) {
    NORMAL(0), BOLD(1), ITALIC(2), BOLD_ITALIC(3)
}
