/*
 * Gson-mapped amount holding a raw and a formatted string, both optional.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount2(
    @SerializedName("raw")
    val raw: String? = null,
    @SerializedName("formatted")
    val formatted: String? =null
)
