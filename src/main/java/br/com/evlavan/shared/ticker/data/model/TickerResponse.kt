/*
 * Gson wrapper for a reply whose "ticker" field holds one optional ticker.
 */
package br.com.evlavan.shared.ticker.data.model

import com.google.gson.annotations.SerializedName

data class TickerResponse(
    @SerializedName("ticker")
    val tickerResponseData: TickerResponseData?,
)
