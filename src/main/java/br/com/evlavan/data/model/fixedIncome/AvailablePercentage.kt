/*
 * Gson model that pairs a numeric "number" value with its "text" string.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class AvailablePercentage(
    @SerializedName("number")
    val number: Double,
    @SerializedName("text")
    val text: String,
)
