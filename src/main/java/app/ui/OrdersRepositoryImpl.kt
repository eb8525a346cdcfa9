/*
 * Fetches orders through api and maps the reply to a Resource. No reply gives loading, and a
 * success code with orders gives ok. A nonce rejection updates networkSession and repeats the
 * call, and anything else becomes a network error carrying the server message.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.model.order.Order
import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderStatus
import br.com.evlavan.model.trade.TradeApiException

class OrdersRepositoryImpl(private val api: ProgressReporter, private val networkSession: NetworkSession) : OrdersRepository {
    override suspend fun fetchOrders(
        coinCode: String,
        status: OrderStatus,
        filterType: OrderFilterType
    ): Resource<List<Order>> {
        val response = api.fetchOrders(coinCode, status, filterType)
        val orders = response?.responseData?.orders
        return when {
            response == null -> Resource.loading()
            // A success code with null orders falls through to the network-error branch.
            response.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue && orders != null -> Resource.ok(orders)
            response.statusCode == TradeApiException.TradeApiStatusCode.INVALID_TAPI_NONCE.intValue -> {
                // The nonce was rejected: take the server's value and retry.
                networkSession.setNonceFromError(response.errorMessage)
                // This recursion repeats for as long as the server keeps rejecting the nonce.
                fetchOrders(coinCode, status, filterType)
            }
            else -> Resource.networkError(Throwable(response.errorMessage))
        }
    }
}
