/*
 * Contract for a paged stream of order items plus a separate refresh-signal flow.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.flow.Flow

interface OrderFeed {
    val orderItems: Flow<PagingData<OrderItem>>
    val refreshSignal: Flow<Unit>
}
