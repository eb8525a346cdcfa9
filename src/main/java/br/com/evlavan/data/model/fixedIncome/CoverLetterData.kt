/*
 * Cover-letter extra info text and display flags, with JSON keys mapped to shorter property names.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class CoverLetterData(
    @SerializedName("cover_letter_additional_info")
    val info: String? = null,
    @SerializedName("show_cover_letter_chart")
    val showChart: Boolean?,
    @SerializedName("show_cover_letter")
    val show: Boolean?
)
