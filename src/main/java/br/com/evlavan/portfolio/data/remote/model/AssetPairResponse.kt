/*
 * Describes one trading pair of an asset as Gson reads it from JSON, with its nested indicator
 * entries. Only symbol is declared non-null; every other field is nullable.
 */
package br.com.evlavan.portfolio.data.remote.model

import com.google.gson.annotations.SerializedName

data class AssetPairResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("indicators")
    val indicators: List<PortfolioIndicatorResponse>?,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("base_id")
    val baseId: String?,
    @SerializedName("quote_id")
    val quoteId: String?,
    @SerializedName("virtual")
    val virtual: Boolean?,
    @SerializedName("open_orders")
    val openOrders: Int?,
    @SerializedName("quote_decimals")
    val quoteDecimals: Int?
)
