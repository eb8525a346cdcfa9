/*
 * Declares two Retrofit suspend GET calls that put the coin argument into the path and return the
 * raw Response. Trades are collected into a TreeSet, so they arrive sorted and entries that
 * compare equal collapse into one.
 */
package app.ui

import br.com.evlavan.model.order.OrderBookResponse
import br.com.evlavan.model.trade.TradeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import java.util.TreeSet

interface MarketApi {
    @GET("/api/{coin}/orderbook/")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun fetchOrderBook(@Path(value = "coin") coin: String): Response<OrderBookResponse>

    @GET("/api/{coin}/trades/")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun fetchTrades(@Path(value = "coin") coin: String): Response<TreeSet<TradeResponse>>
}
