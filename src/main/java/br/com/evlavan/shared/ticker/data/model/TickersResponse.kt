/*
 * Gson model for a reply whose "ticker" field holds a list of tickers.
 */
package br.com.evlavan.shared.ticker.data.model

import com.google.gson.annotations.SerializedName

data class TickersResponse (
    @SerializedName("ticker")
    val tickerResponseData: List<TickerResponseData>,
)
