/*
 * Declares the trading operations the UI uses: market data, preferences, order cancellation,
 * market and limit orders, and a trading-enabled flag.
 */
package app.ui

import br.com.evlavan.model.order.OrderBookResponse
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.PreferenceTradeResponseData
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeResponse
import java.math.BigDecimal
import java.util.TreeSet
import retrofit2.Response

/**
 * Market and limit order calls return raw Retrofit responses, so callers must check HTTP status
 * themselves; preferences and cancel wrap errors in CallResult instead.
 */
interface TradeRepository {

    val isTradingEnabled: Boolean

    /**
     * A TreeSet holds the trades in sorted order and keeps no two trades that compare as equal.
     */
    suspend fun getTradeHistory(symbol: String): Response<TreeSet<TradeResponse>>

    suspend fun getOrderBook(symbol: String): Response<OrderBookResponse>

    suspend fun getTradePreferences(): CallResult<Throwable, PreferenceTradeResponseData>

    suspend fun cancelOrder(orderId: String): CallResult<Throwable, Unit>

    /**
     * Market orders take only a volume. The limit variants below add unitOrdinal as a second
     * BigDecimal.
     */
    suspend fun sellMarket(
        symbol: String,
        volume: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>>

    suspend fun buyMarket(
        symbol: String,
        volume: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>>

    suspend fun sellLimit(
        symbol: String,
        volume: BigDecimal,
        unitOrdinal: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>>

    suspend fun buyLimit(
        symbol: String,
        volume: BigDecimal,
        unitOrdinal: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>>

    /**
     * Paired with the read-only isTradingEnabled, which has no setter of its own.
     */
    fun setTradingEnabled(enabled: Boolean)
}
