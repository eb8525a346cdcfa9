/*
 * Gson model holding the JSON keys "raw" and "formatted" as strings; both are nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount5(
    @field:SerializedName(value = "raw")
    val raw: String? = null,
    @field:SerializedName(value = "formatted")
    val formatted: String? = null
)
