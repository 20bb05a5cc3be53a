/*
 * Carries four chat prices as strings, read by Gson from keys that end in an underscore.
 */
package com.lorrario.elbeza.bean

import com.google.gson.annotations.SerializedName

/**
 * Each price is null when its key is absent.
 */
data class ChatPriceBean(
    @SerializedName("audioPrice_")
    val audioPrice: String? = null,
    @SerializedName("greetPrice_")
    val greetPrice: String? = null,
    @SerializedName("msgPrice_")
    val msgPrice: String? = null,
    @SerializedName("videoPrice_")
    val videoPrice: String? = null
)
