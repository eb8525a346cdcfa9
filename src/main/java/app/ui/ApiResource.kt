/*
 * Gson-mapped resource record with id, type id, status and value, all nullable and defaulting to
 * null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResource(
    @SerializedName("id") val id: String? = null,
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("status") val status: IdNamePair2? = null,
    @SerializedName("value") val value: FormattedAmount5? = null
)
