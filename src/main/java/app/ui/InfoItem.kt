/*
 * Holds an id, title and description mapped by Gson from JSON keys; each stays null when its key
 * is missing.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InfoItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
