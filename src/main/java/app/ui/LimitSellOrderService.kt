package app.ui

import br.com.evlavan.model.order.OrderResponseData
import java.math.BigDecimal

/** Places a limit sell order, as OrderService places a limit buy. */
interface LimitSellOrderService {
    suspend fun placeOrder(pair: String, quantity: BigDecimal, limit: BigDecimal): Resource<OrderResponseData>
}
