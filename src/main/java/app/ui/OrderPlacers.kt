/*
 * Each placer turns a market buy, limit buy or limit sell call on TradeRepository into a Resource
 * through the one shared toOrderResource. It passes on the amount or quantity it was given, so
 * that value ends up stored on the response data.
 */
package app.ui

import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.TradeApiException
import br.com.evlavan.model.trade.TradeApiResponse
import java.math.BigDecimal
import retrofit2.Response

// The order kinds beside OrderSubmitter's market sell, each read as OrderSubmitter reads its response.

class MarketBuyOrderPlacer(private val api: TradeRepository) : MarketBuyOrderApi {
    override suspend fun placeOrder(symbol: String, amount: BigDecimal) =
        api.buyMarket(symbol, amount).toOrderResource(amount)
}

class LimitBuyOrderPlacer(private val api: TradeRepository) : OrderService {
    override suspend fun placeOrder(coin: String, amount: BigDecimal, price: BigDecimal) =
        api.buyLimit(coin, amount, price).toOrderResource(amount)
}

class LimitSellOrderPlacer(private val api: TradeRepository) : LimitSellOrderService {
    override suspend fun placeOrder(pair: String, quantity: BigDecimal, limit: BigDecimal) =
        api.sellLimit(pair, quantity, limit).toOrderResource(quantity)
}

/**
 * A null response, or one without a body, gives Resource.Error.error() at once.
 */
private fun Response<TradeApiResponse<OrderResponseData>>?.toOrderResource(amount: BigDecimal): Resource<OrderResponseData> {
    val apiResponse = this?.body() ?: return Resource.Error.error()
    val data = apiResponse.responseData
    // The requested amount is written into the returned data; this is skipped when the body
    // carries no data.
    data?.buyInputValue = amount
    val success = apiResponse.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue
    // Success needs both the SUCCESS status code and non-null data, so a SUCCESS status with null
    // data still ends in networkError carrying errorMessage.
    return if (success && data != null) Resource.Error.success(data)
    else Resource.Error.networkError(Throwable(apiResponse.errorMessage))
}
