/*
 * Gson-mapped amount that pairs an optional raw number with its optional formatted text.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount(
    @SerializedName("raw")
    val raw: Double? = null,

    @SerializedName("formatted")
    val formatted: String? = null
)
