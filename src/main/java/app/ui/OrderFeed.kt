package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem

/**
 * Paged order items plus a Unit signal that carries an event but no payload.
 */
interface OrderFeed {
    val orderItems: ValueFlow<PagingData<OrderItem>>
    val refreshSignal: ValueFlow<Unit>
}
