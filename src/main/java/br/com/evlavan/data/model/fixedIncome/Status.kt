/*
 * Gson model for a status with its display texts and a color.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("value") val value: String,
    @SerializedName("full_text") val fullText: String?,
    @SerializedName("short_text") val shortText: String,
    @SerializedName("color") val color: String,
    @SerializedName("color_name") val colorName: String
) {
}
