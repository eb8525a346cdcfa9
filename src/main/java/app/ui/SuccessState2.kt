/*
 * Gson model mapping the nullable id, title and description JSON keys onto prefixed properties.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SuccessState2(
    @SerializedName("id")
    val successStateId: String?,
    @SerializedName("title")
    val successStateTitle: String?,
    @SerializedName("description")
    val successStateDescription: String?
)
