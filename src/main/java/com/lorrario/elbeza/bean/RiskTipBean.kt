/*
 * Gson-mapped tip text: a title, a tip body and two button labels, each null when absent.
 */
package com.lorrario.elbeza.bean

import com.google.gson.annotations.SerializedName

data class RiskTipBean(
    @SerializedName("tips")
    val tips: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("btnLeft")
    val btnLeft: String? = null,
    @SerializedName("btnRight")
    val btnRight: String? = null
)
