package com.lorrario.elbeza.bean

import com.google.gson.annotations.SerializedName

/**
 * One answered pay-risk question, reported as part of a JSON array: the question's right answer
 * and whether the user chose it, both as strings ("2", "true").
 */
data class RiskAnswerReportBean(
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("correct")
    val correct: String? = null
)
