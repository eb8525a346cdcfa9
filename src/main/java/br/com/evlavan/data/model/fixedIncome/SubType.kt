/*
 * Gson model of an optional code and display text, both defaulting to null.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class SubType(
    @SerializedName("code") val code: String? = null,
    @SerializedName("display_text") val displayText: String? = null
) {
}
