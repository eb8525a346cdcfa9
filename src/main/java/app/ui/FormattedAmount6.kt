/*
 * Gson model of an amount in which every field is nullable and defaults to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount6(
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("formatted") val formatted: String? = null,
    @SerializedName("currency") val currency: String? = null
)
