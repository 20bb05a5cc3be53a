/*
 * Holds text contents read by Gson, plus fixed duration bounds of 5 and 8.
 */
package com.lorrario.elbeza.bean

import com.google.gson.annotations.SerializedName

class AudioSignBean {
    @SerializedName("contents")
    private var contentList: List<String>? = null

    val minDuration = 5
    val maxDuration = 8

    /**
     * Never null: a missing "contents" key yields an empty list.
     */
    val contents: List<String>
        get() = contentList ?: ArrayList()
}
