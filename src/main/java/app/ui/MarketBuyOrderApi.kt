package app.ui

import br.com.evlavan.model.order.OrderResponseData
import java.math.BigDecimal

/** Places a market buy order, as MarketSellOrderApi places a market sell. */
interface MarketBuyOrderApi {
    suspend fun placeOrder(symbol: String, amount: BigDecimal): Resource<OrderResponseData>
}
