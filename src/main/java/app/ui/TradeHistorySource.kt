/*
 * Suspending fetch of trades for a symbol, returned in Resource as an ordered TreeSet.
 */
package app.ui

import br.com.evlavan.model.trade.TradeResponse
import java.util.TreeSet

internal interface TradeHistorySource {
    suspend fun fetchTrades(symbol: String): Resource<TreeSet<TradeResponse>>
}
