/*
 * Holds the SVG and PNG addresses of an icon, both required strings.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class IconUrl(
    @SerializedName("svg")
    val svg: String,

    @SerializedName("png")
    val png: String
)
