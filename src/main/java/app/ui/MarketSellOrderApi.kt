package app.ui

import br.com.evlavan.model.order.OrderResponseData
import java.math.BigDecimal

interface MarketSellOrderApi {
    /**
     * BigDecimal keeps the amount exact. Callers must be inside a coroutine.
     */
    suspend fun placeOrder(symbolName: String, amount: BigDecimal): Resource<OrderResponseData>
}
