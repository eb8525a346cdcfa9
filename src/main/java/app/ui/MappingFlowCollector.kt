package app.ui

import androidx.paging.PagingData
import androidx.paging.map

class MappingFlowCollector<T>(
    private val downstream: ValueCollector<PagingData<Any>>,
    private val transform: PagingItemMapper
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be PagingData, or this cast throws ClassCastException.
        downstream.emit((value as PagingData<Any>).map(WalletAlertDetailMapper(transform)))
    }
}
