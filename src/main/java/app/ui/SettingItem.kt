/*
 * Gson maps the JSON keys image, name and value onto nullable fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SettingItem(
        @SerializedName("image") val image: ImageUrls?,
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: String?,
)
