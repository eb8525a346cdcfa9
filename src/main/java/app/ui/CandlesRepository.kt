/*
 * Fetches candle data from the candle API through a shared caller, as a CandleSource.
 */
package app.ui

import br.com.evlavan.shared.candle.data.model.CandlesResponse

class CandlesRepository(
    private val api: CandleApi,
    private val apiCaller: ApiCaller,
) : CandleSource {
    override suspend fun fetchCandles(
        coinPair: String,
        precision: String,
        timeWindow: String,
        currentTime: String,
    ): CandlesResponse = apiCaller.call(api) { it.fetchCandles(coinPair, precision, timeWindow, currentTime) }
}
