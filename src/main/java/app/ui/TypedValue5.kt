/*
 * Gson model pairing a type id with an optional formatted amount.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TypedValue5(
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("value") val value: FormattedAmount5? = null,
)
