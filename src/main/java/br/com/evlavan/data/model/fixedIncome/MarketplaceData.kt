/*
 * Pairs one page of marketplace products with the limit and offset read for that page.
 */
package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

data class MarketplaceData(
    @SerializedName("products")
    val products: List<MarketplaceProduct>,
    @SerializedName("pagination")
    val pagination: MarketplacePagination
)
