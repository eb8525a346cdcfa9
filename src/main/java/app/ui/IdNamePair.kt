/*
 * Maps the JSON keys id and name; either can be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class IdNamePair(
    @SerializedName("id") val itemId: String? = null,
    @SerializedName("name") val itemName: String? = null
)
