/*
 * Gson maps the JSON keys "raw" and "formatted"; a missing key leaves its field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedText(
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("formatted") val formatted: String? = null,
)
