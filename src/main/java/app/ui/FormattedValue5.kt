/*
 * Gson maps the JSON keys formatted and raw onto two nullable strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedValue5(
    @SerializedName("formatted")
    val formatted: String?,
    @SerializedName("raw")
    val raw: String?,
)
