/*
 * Places a market sell through the repository and maps the reply into a Resource. A missing body
 * gives a plain error, a SUCCESS status code with a payload gives success, and anything else gives
 * networkError carrying the server's message.
 */
package app.ui

import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.TradeApiException
import java.math.BigDecimal

class OrderSubmitter(private val api: TradeRepository) : MarketSellOrderApi {
    override suspend fun placeOrder(symbol: String, amount: BigDecimal): Resource<OrderResponseData> {
        val response = api.sellMarket(symbol, amount)
        val apiResponse = response?.body()
        val data = response?.takeIf { apiResponse != null }?.let { apiResponse?.responseData }
        // The requested amount is written onto the payload before the status check.
        data?.buyInputValue = amount
        if (apiResponse == null) return Resource.Error.error()
        val success = apiResponse.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue
        // A SUCCESS status with null responseData still falls through to networkError.
        return if (success && data != null) Resource.Error.success(data)
        else Resource.Error.networkError(Throwable(apiResponse.errorMessage))
    }
}
