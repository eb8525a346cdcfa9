/*
 * Value object carrying a new OrderStatus, as a SealedPlaceholder subtype.
 */
package app.ui

import br.com.evlavan.model.order.OrderStatus

data class OrderStatusChangedEvent(

    val status: OrderStatus
) : SealedPlaceholder()
