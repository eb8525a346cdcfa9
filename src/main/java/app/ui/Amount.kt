/*
 * Gson-mapped money value holding a currency, display text and raw number, each of which may be
 * null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("formatted")
    val formatted: String?,
    @SerializedName("raw")
    val raw: Double?
)
