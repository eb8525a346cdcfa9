/*
 * Fetches a symbol's trade history and maps it to a Resource: success with the body, a network
 * error for a failed response or missing body, and a plain error when no response comes back.
 */
package app.ui

import br.com.evlavan.model.trade.TradeResponse
import java.util.TreeSet

class TradeHistoryRepository(
    private val tradeApi: TradeRepository
) : TradeHistorySource {

    override suspend fun fetchTrades(symbol: String): Resource<TreeSet<TradeResponse>> {
        val result = tradeApi.getTradeHistory(symbol)
        val trades = result?.body()

        return result?.let { response ->
            when {
                response.isSuccessful && trades != null -> {
                    Resource.success(trades)
                }
                else -> Resource.networkError()
            }
        } ?: Resource.error()
    }
}
