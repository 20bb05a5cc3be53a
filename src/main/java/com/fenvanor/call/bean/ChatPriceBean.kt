/*
 * Maps per-type chat price JSON onto Kotlin property names through Gson's @SerializedName.
 */
package com.fenvanor.call.bean

import com.google.gson.annotations.SerializedName

/**
 * Every price has an Int field and a String field read from the key ending in an underscore; all
 * default to null when absent.
 */
data class ChatPriceBean(
    @SerializedName("audioPrice") val audio: Int? = null,

    @SerializedName("audioPrice_") val audio_: String? = null,

    @SerializedName("msgPrice") val text: Int? = null,

    @SerializedName("msgPrice_") val text_: String? = null,

    @SerializedName("videoPrice") val video: Int? = null,

    @SerializedName("videoPrice_") val video_: String? = null,

    @SerializedName("greetPrice") val greetPrice:Int ?= null,

    @SerializedName("greetPrice_") val greetPrice_:String ?= null
)
