/*
 * Places an order through the api and wraps the reply in a Resource.
 */
package app.ui

import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.trade.TradeApiException

class TradeOrderRepository(
    private val api: ProgressReporter
) : OrderApi {
    override suspend fun placeOrder(exchangePair: String, quantity: Long): Resource<OrderResponseData> {
        val response = api.fetchOrder(exchangePair, quantity)
        val orderData = response?.responseData

        // A null response gives error. Success needs both data and a statusCode equal to SUCCESS's
        // intValue, and any other case becomes a failure carrying errorMessage.
        return if (response == null) {
            Resource.error()
        } else if (orderData != null && response.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue) {
            Resource.success(orderData)
        } else {
            Resource.failure(Throwable(response.errorMessage))
        }
    }
}
