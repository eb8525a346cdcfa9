/*
 * Suspending calls for one ticker or a list of tickers; both accept a null symbol.
 */
package app.ui

import br.com.evlavan.shared.ticker.data.model.TickerResponse
import br.com.evlavan.shared.ticker.data.model.TickersResponse

interface TickerApi {
    suspend fun getTicker(symbol: String?): TickerResponse

    suspend fun getTickers(symbol: String?): TickersResponse
}
