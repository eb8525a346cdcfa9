/*
 * Wraps the list under the JSON key ticker as Ticker entries.
 */
package br.com.evlavan.data.model.simulator

import com.google.gson.annotations.SerializedName

data class Tickers(
    @SerializedName("ticker")
    val ticker: List<Ticker>
)
