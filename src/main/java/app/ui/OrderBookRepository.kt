/*
 * Fetches an order book by symbol from a TradeRepository and wraps the result in a Resource.
 */
package app.ui

import br.com.evlavan.model.order.OrderBookResponse

class OrderBookRepository(
    private val api: TradeRepository
) : OrderBookApi {
    override suspend fun fetchOrderBook(symbol: String): Resource<OrderBookResponse> {
        val response = api.getOrderBook(symbol)
        val body = response?.body()

        // A reply that succeeded but has a null body still yields failure.
        return when {
            response == null -> Resource.noResponse()
            response.isSuccessful && body != null -> Resource.success(body)
            else -> Resource.failure()
        }
    }
}
