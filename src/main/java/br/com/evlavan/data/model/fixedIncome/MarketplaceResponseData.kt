package br.com.evlavan.data.model.fixedIncome

import com.google.gson.annotations.SerializedName

/**
 * The page sits under response_data, and totalItems becomes 0 if total_items is missing.
 */
data class MarketplaceResponseData(
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("response_data")
    val data: MarketplaceData
)
