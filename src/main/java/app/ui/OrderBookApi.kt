/*
 * Declares a suspending fetch of a symbol's order book, wrapped in Resource.
 */
package app.ui

import br.com.evlavan.model.order.OrderBookResponse

interface OrderBookApi {
    suspend fun fetchOrderBook(symbol: String): Resource<OrderBookResponse>
}
