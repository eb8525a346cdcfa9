/*
 * Casts each emitted value to PagingData and forwards it downstream, with its items mapped by a
 * WalletAlertDetailMapper wrapping transform.
 */
package app.ui

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector<T>(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val transform: PagingItemMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PagingData<Any>).map(WalletAlertDetailMapper(transform)))
    }
}
