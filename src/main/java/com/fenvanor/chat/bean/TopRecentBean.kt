/*
 * Serializable wrapper for a list of strings.
 */
package com.fenvanor.chat.bean

import java.io.Serializable

/**
 * 近期动态
 */
class TopRecentBean : Serializable{
    /**
     * Read-only reference, but the list itself is mutable and starts empty.
     */
    val list = ArrayList<String>()
}
