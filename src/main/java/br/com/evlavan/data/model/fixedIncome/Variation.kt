/*
 * Gson model of a variation given as a string, a number and a status, each nullable with a null
 * default.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class Variation(
    @SerializedName("string") val string: String? = null,
    @SerializedName("number") val number: Double? = null,
    @SerializedName("status") val status: String? = null
) {
}
