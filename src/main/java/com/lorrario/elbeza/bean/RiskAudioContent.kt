/*
 * Gson-mapped entry with a type, text content, and optional integer sizes under "wide" and "high".
 */
package com.lorrario.elbeza.bean

import com.google.gson.annotations.SerializedName

data class RiskAudioContent(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("wide")
    val wide: Int? = null,
    @SerializedName("high")
    val high: Int? = null

)
