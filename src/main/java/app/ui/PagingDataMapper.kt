/*
 * FlowCollector that casts each value to PagingData, maps every item from OrderItem through
 * orderItemToSummary, and emits the result downstream.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

// ===== Paging Mapper =====
class PagingDataMapper<T : Any>(
    private val downstream: FlowCollector<PagingData<T>>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val paged = (value as PagingData<Any>).map { orderItemToSummary(it as OrderItem) as T }
        downstream.emit(paged)
    }
}
