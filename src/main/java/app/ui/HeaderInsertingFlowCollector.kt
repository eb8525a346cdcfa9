package app.ui

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.FlowCollector

// Prepends the view model's placeholder as a header to each emitted page and forwards it.
internal class HeaderInsertingFlowCollector<T : Any>(
    private val upstream: FlowCollector<PagingData<T>>,
    private val headerProvider: AssetsSearchViewModel
) : FlowCollector<T> {
    /**
     * Each page is forwarded with the view model's placeholder prepended as a header item. The
     * value must be a PagingData of T for the cast to succeed.
     */
    override suspend fun emit(value: T) {
        (value as PagingData<T>).insertHeaderItem(
            item = AssetsSearchViewModel.getPlaceholderFrom(headerProvider) as T
        ).let {
            upstream.emit(it)
        }
    }
}
