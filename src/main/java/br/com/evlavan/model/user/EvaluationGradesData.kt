/*
 * Wraps the JSON grades array as a Serializable list of Grade entries.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvaluationGradesData(
    @SerializedName("grades")
    val gradesList: List<Grade>
) : Serializable
