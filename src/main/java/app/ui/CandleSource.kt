/*
 * The same candle fetch as CandleApi, with the same parameters but no HTTP annotations.
 */
package app.ui

import br.com.evlavan.shared.candle.data.model.CandlesResponse

interface CandleSource {
    suspend fun fetchCandles(
        coinPair: String,
        precision: String,
        timeWindow: String,
        currentTime: String,
    ): CandlesResponse
}
