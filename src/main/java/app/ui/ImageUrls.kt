/*
 * Gson maps the JSON keys png and svg to two nullable strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ImageUrls(
    @SerializedName("png")
    val png: String?,
    @SerializedName("svg")
    val svg: String?
)
