package app.ui

import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderResponseData
import br.com.evlavan.model.order.OrderStatus
import br.com.evlavan.model.order.OrdersResponseData
import br.com.evlavan.model.trade.TradeApiResponse

/** Orders of the trade API (a list by status and type, or one by id) and the saved order filter. */
interface ProgressReporter {
    suspend fun fetchOrders(
        id: String,
        status: OrderStatus,
        orderFilterType: OrderFilterType
    ): TradeApiResponse<OrdersResponseData>?

    suspend fun fetchOrder(coinPair: String, id: Long): TradeApiResponse<OrderResponseData>?

    fun setOrderFilterPreference(position: Int)

    fun getOrderFilterPreference(): Int
}
