/*
 * One grade: its numeric note, description, question and a list of Subject entries. It is
 * Serializable because EvaluationGradesData holds these in a Serializable list.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Grade(
    @SerializedName("note")
    val note: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("subjects")
    val subjects: List<Subject>
) : Serializable
