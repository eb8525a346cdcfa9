package app.ui

import br.com.evlavan.model.order.OrderResponseData
import java.math.BigDecimal

/**
 * Service interface for placing orders.
 */
interface OrderService {
  /**
   * Places an order.
   *
   * @return A resource containing the response to the order placement request.
   */
  suspend fun placeOrder(coin: String, amount: BigDecimal, price: BigDecimal): Resource<OrderResponseData>
}
