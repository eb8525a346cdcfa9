/*
 * Models one portfolio category as Gson reads it, bundling the user's data and the assets the
 * category holds.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, and minimum_value arrives as a string beside its currency.
 */
data class PortfolioCategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("minimum_value")
    val minimumValue: String?,
    @SerializedName("minimum_currency")
    val minimumCurrency: String?,
    @SerializedName("user")
    val user: PortfolioUserResponse?,
    @SerializedName("assets")
    val assets: List<PortfolioAssetResponse>?,
    @SerializedName("title")
    val title: String?
)
