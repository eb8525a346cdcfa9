/*
 * Gson model holding icon URLs from the JSON keys png and svg.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class IconUrls(
    @SerializedName("png")
    val pngUrl: String?,
    @SerializedName("svg")
    val svgUrl: String?,
)
