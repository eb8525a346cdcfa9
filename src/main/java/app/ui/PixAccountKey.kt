/*
 * Gson-mapped pair of typeId and value, both defaulting to null when absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PixAccountKey(
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("value")
    val value: FormattedValue2? = null
)
