/*
 * Gson model giving a sold percentage as a number and as display text.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class SoldPercentage(
    @SerializedName("number") val number: Double,
    @SerializedName("text") val text: String
) {
}
