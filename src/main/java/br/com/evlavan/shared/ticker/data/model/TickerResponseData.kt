/*
 * Ticker fields kept as nullable strings, which toTickerEntity turns into a MarketTicker with no
 * nulls.
 */
package br.com.evlavan.shared.ticker.data.model

import app.ui.MarketTicker
import app.ui.StringTable
import java.io.Serializable

data class TickerResponseData(
    val pair: String?,
    val date: String?,
    val high: String?,
    val low: String?,
    val vol: String?,
    val last: String?,
    val buy: String?,
    val sell: String?,
    val open: String?
): Serializable {
    fun toTickerEntity(): MarketTicker {
        // One shared StringTable text replaces every missing field, so the result never holds a
        // null, though a missing price looks the same as a missing date.
        val fallback = StringTable.getString(49631)
        return MarketTicker(pair ?: fallback,date ?: fallback,high ?: fallback,low ?: fallback,vol ?: fallback,last ?: fallback,buy ?: fallback, sell ?: fallback,open ?: fallback)
    }
}
