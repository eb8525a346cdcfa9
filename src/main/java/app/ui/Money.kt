/*
 * Gson maps the JSON keys raw, formatted and currency onto these fields; any missing key leaves
 * its field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("formatted") val formatted: String? = null,
    @SerializedName("currency") val currency: String? = null,
)
