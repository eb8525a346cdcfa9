/*
 * Carries one portfolio asset from the remote JSON, nesting its details, its trading pairs and the
 * user's data for it.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The fields from details onward default to null, so Kotlin code can build an asset from the six
 * leading values alone. Every field is nullable.
 */
data class PortfolioAssetResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("decimals")
    val decimals: Int?,
    @SerializedName("details")
    val details: AssetDetailsResponse? = null,
    @SerializedName("pairs")
    val pairs: List<AssetPairResponse>? = null,
    @SerializedName("user")
    val user: PortfolioUserResponse? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("deposit_enabled")
    val depositEnabled: Boolean? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("custom_terms")
    val customTerms: Boolean? = null
)
