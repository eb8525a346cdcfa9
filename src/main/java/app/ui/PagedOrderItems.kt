/*
 * Serves an order feed's paged order items as this provider's pages.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.flow.Flow

internal class PagedOrderItems(
    private val pagingSource: OrderFeed
) : OrderItemsProvider {

    /**
     * The feed's flow is read again on every access, not stored here.
     */
    override val pages: Flow<PagingData<OrderItem>>
        get() = with(pagingSource) {
            orderItems
        }
}
