/*
 * Holds one portfolio category read through Gson, with snake_case keys mapped onto the minimum
 * fields; isNotFiat splits categories on FIAT_ID.
 */
package br.com.evlavan.model.portfolio

import br.com.evlavan.model.asset.AssetData

import com.google.gson.annotations.SerializedName

data class CategoryData(
    val id: Int,
    val name: String,
    val label: String?,
    @SerializedName("minimum_value")
    val minimumValue: String,
    @SerializedName("minimum_currency")
    val minimumCurrency: String,
    val user: User?,
    val assets: List<AssetData>?,
    val title: String?
) {
    /**
     * Only id 1 gives false, so a category with id 1 is fiat and every other id is not.
     */
    val isNotFiat: Boolean
        get() = id != FIAT_ID
}
