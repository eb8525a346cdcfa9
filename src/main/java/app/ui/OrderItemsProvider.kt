package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.flow.Flow

/** Pages of the order list; each read builds a new flow. */
interface OrderItemsProvider {
    val pages: Flow<PagingData<OrderItem>>
}
