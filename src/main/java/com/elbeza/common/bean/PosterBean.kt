/*
 * Immutable pairing of a string id with an integer icon; equality compares both fields.
 */
package com.elbeza.common.bean

data class PosterBean(val id: String, val icon: Int)
