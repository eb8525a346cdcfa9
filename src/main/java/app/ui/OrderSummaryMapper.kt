package app.ui

import br.com.evlavan.model.order.OrderStatus
import br.com.evlavan.wallet.pro.model.OrderItem

/**
 * Maps an order of the marketplace order list to the row that OrderItemCard shows. The side label
 * comes from OrderSide; the status has the two states of OrderStatus: OPEN is in progress, any other
 * is finished. The list response carries no icon, so the row shows SymbolImage's placeholder.
 */
object OrderSummaryMapper {

    fun map(item: OrderItem): OrderSummary = OrderSummary(
        quote = item.quote.orEmpty(),
        sideLabel = OrderSideParser.fromNameValue(item.side?.uppercase()).label,
        statusLabel = if (item.status.equals(OrderStatus.OPEN.name, ignoreCase = true)) R.string.order_in_progress else R.string.order_finished,
        base = item.base.orEmpty(),
        name = item.name.orEmpty(),
        quantity = item.quantity.orEmpty(),
        total = item.total.orEmpty(),
        orderId = item.orderId.orEmpty(),
        iconUrl = "",
        createdTime = item.createdTime.orEmpty(),
    )
}
