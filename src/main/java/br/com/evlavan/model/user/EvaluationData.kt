/*
 * Holds a numeric score with an optional comment and option list, which Gson reads from the JSON
 * keys note, text and subjects.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class EvaluationData(
    @SerializedName("note")
    val score: Int,
    @SerializedName("text")
    val comment: String? = null,
    @SerializedName("subjects")
    val evaluationOptions: List<String>? = null
)
