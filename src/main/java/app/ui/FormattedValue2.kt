/*
 * A Gson-mapped pair of a raw string and its formatted form, where either value may be null or
 * absent in the JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedValue2(
    @SerializedName("raw")
    val raw: String? = null,
    @SerializedName("formatted")
    val formatted: String? = null,
)
