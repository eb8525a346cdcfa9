package br.com.evlavan.model.order

import br.com.evlavan.model.asset.AssetData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import app.ui.NumberFormatUtils

/**
 * Description : data class to deserialize the Order Book response
 */
data class OrderBookResponse(
    @Expose
    @SerializedName("asks")
    val asks: List<List<String>>,
    @Expose
    @SerializedName("bids")
    val bids: List<List<String>>
) {
    fun getAsksPresentation(assetData: AssetData) = abbreviate(assetData, asks)

    fun getBidsPresentation(assetData: AssetData) = abbreviate(assetData, bids)

    // Formats each [price, amount] entry: price with the pair's quote decimals, amount with 4 decimals
    private fun abbreviate(assetData: AssetData, input: List<List<String>>): List<List<String>> {
        // Only the first pair's quoteDecimals is used; with null or empty pairs, decimals is null
        // and passed on as is.
        val pair = assetData.pairs?.firstOrNull()
        val decimals = pair?.quoteDecimals
        // Each entry needs at least one element, since first() throws on an empty list. A
        // one-element entry gives the same string as price and amount.
        return input.map { priceAndAmount ->
            listOf(
                NumberFormatUtils.formatDecimal(priceAndAmount.first(), decimals, decimals),
                NumberFormatUtils.formatAmount(priceAndAmount.last(), 4, 4)
            )
        }.toList()
    }
}
