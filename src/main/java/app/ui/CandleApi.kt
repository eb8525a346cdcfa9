/*
 * A Retrofit interface that fetches the candles of one coin pair as a CandlesResponse.
 */
package app.ui

import br.com.evlavan.shared.candle.data.model.CandlesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CandleApi {
    /**
     * coin_pair fills the path segment. Precision, time_window and current_time are sent as query
     * parameters.
     */
    @GET("/api/{coin_pair}/candles/")
    suspend fun fetchCandles(
        @Path(value = "coin_pair") coinPair: String,
        @Query("precision") precision: String,
        @Query("time_window") timeWindow: String,
        @Query("current_time") currentTime: String,
    ): CandlesResponse
}
