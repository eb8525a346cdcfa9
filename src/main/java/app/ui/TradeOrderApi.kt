/*
 * Makes trading calls. Market data goes through publicService. Orders format their amounts as
 * plain decimal strings, have authFactory sign the named endpoint and parameters, and send the
 * signed id, mac and nonce through privateService. Every service call runs through callExecutor.
 * The two limit orders share submitOrder, while the market orders call their own service methods.
 * The remaining members hand off to the session store or the preference data source and wrap those
 * results in CallResult.
 */
package app.ui

import br.com.evlavan.model.order.OrderBookResponse
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.PreferenceTradeResponseData
import br.com.evlavan.model.trade.TradeApiResponse
import br.com.evlavan.model.trade.TradeResponse

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.TreeSet

import retrofit2.Response

/**
 * Trading repository backed by the public and private trade APIs.
 */
class TradeOrderApi(
    private val callExecutor: AsyncRunner,
    private val publicService: MarketApi,
    private val privateService: PrivateTradeService,
    private val authFactory: LegacyRequestSigner,
    private val sessionStore: UserSessionPrefs,
    private val preferenceService: UserRemoteDataSource
) : TradeRepository {

    /**
     * US locale gives a '.' decimal point, and grouping is off. Trailing zeros are dropped, and at
     * most fractionDigits decimals are kept. With 8, 1234.50 becomes "1234.5" and 0.123456789
     * rounds to "0.12345679". minimumIntegerDigits keeps 0.5 as "0.5" rather than ".5".
     */
    private fun createFormatter(fractionDigits: Int): NumberFormat =
        NumberFormat.getNumberInstance(Locale.US).apply {
            isGroupingUsed = false
            minimumIntegerDigits = 1
            maximumFractionDigits = fractionDigits
            minimumFractionDigits = 0
        }

    override suspend fun getTradeHistory(symbol: String): Response<TreeSet<TradeResponse>> =
        callExecutor.run(publicService) { it.fetchTrades(symbol) }

    override suspend fun getOrderBook(symbol: String): Response<OrderBookResponse> =
        callExecutor.run(publicService) { it.fetchOrderBook(symbol) }

    override suspend fun sellMarket(
        coinPair: String,
        cost: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>> {
        // The same amount string is used in both the signed params and the request.
        val amount = createFormatter(8).format(cost)

        // linkedMapOf keeps the order of insertion, so signEndpoint sees the pair parameter first
        // and the amount second.
        val params = linkedMapOf(
            StringTable.decodeString(33499) to coinPair,
            StringTable.decodeString(33500) to amount
        )

        val signed = authFactory.signEndpoint(StringTable.decodeString(33501), params)

        return callExecutor.run(privateService) {
            it.placeMarketSell(
                signed.id, signed.mac, StringTable.decodeString(25012), signed.nonce,
                coinPair, amount
            )
        }
    }

    override suspend fun buyMarket(
        coinPair: String,
        quantity: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>> {
        val qty = createFormatter(8).format(quantity)

        val params = linkedMapOf(
            StringTable.decodeString(33502) to coinPair,
            StringTable.decodeString(33503) to qty
        )

        val signed = authFactory.signEndpoint(StringTable.decodeString(33504), params)

        // The signed id, mac and nonce go with the plain pair and quantity values, in the order
        // placeMarketBuy expects.
        return callExecutor.run(privateService) {
            it.placeMarketBuy(
                signed.id, signed.mac, StringTable.decodeString(8326), signed.nonce,
                coinPair, qty
            )
        }
    }

    override suspend fun buyLimit(
        coinPair: String,
        quantity: BigDecimal,
        limitPrice: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>> {
        // Quantity and price are formatted once each, and the same strings are signed and sent.
        val qty = createFormatter(8).format(quantity)
        val price = createFormatter(8).format(limitPrice)

        val params = linkedMapOf(
            StringTable.decodeString(33495) to coinPair,
            StringTable.decodeString(33496) to qty,
            StringTable.decodeString(33497) to price
        )

        return submitOrder(StringTable.decodeString(33498), coinPair, qty, price, params)
    }

    override suspend fun sellLimit(
        coinPair: String,
        quantity: BigDecimal,
        limitPrice: BigDecimal
    ): Response<TradeApiResponse<OrderResponseData>> {
        val qty = createFormatter(8).format(quantity)
        val price = createFormatter(8).format(limitPrice)

        val params = linkedMapOf(
            StringTable.decodeString(33505) to coinPair,
            StringTable.decodeString(33506) to qty,
            StringTable.decodeString(33507) to price
        )

        return submitOrder(StringTable.decodeString(33508), coinPair, qty, price, params)
    }

    /**
     * Signs the params under method, then passes that same method string on to placeOrder with the
     * signed id, mac and nonce.
     */
    private suspend fun submitOrder(
        method: String,
        coinPair: String,
        quantity: String,
        price: String,
        params: LinkedHashMap<String, String>
    ): Response<TradeApiResponse<OrderResponseData>> {
        val signed = authFactory.signEndpoint(method, params)
        return callExecutor.run(privateService) {
            it.placeOrder(signed.id, signed.mac, method, signed.nonce, coinPair, quantity, price)
        }
    }

    override val isTradingEnabled: Boolean
        get() = sessionStore.isSessionExpired()

    override fun setTradingEnabled(enabled: Boolean) =
        sessionStore.setAnalyticsEnabled(enabled)

    /**
     * Success needs a non-null, successful response. Otherwise the failure carries the response
     * message, or a null message when there was no response.
     */
    override suspend fun cancelOrder(orderId: String): CallResult<Throwable, Unit> {
        val res = preferenceService.setPreference(orderId)
        return if (res != null && res.isSuccessful)
            CallResultFactory.success(Unit)
        else
            CallResultFactory.failure(Throwable(res?.message()))
    }

    /**
     * Success also needs a non-null body, so a successful response with no body still becomes a
     * failure.
     */
    override suspend fun getTradePreferences():
            CallResult<Throwable, PreferenceTradeResponseData> {
        val res = preferenceService.getPreferenceTrade()
        val body = res?.body()
        return if (res != null && res.isSuccessful && body != null)
            CallResultFactory.success(body)
        else
            CallResultFactory.failure(Throwable(res?.message()))
    }
}
