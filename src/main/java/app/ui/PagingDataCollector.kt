package app.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the query key and posts each incoming PagingData page to the view model.
 */
class PagingDataCollector<T>(
    private val viewModel: SearchViewModel,
    private val key: String
) : FlowCollector<PagingData<AssetCard>> {
    override suspend fun emit(value: PagingData<AssetCard>) = emitPagingData(value)
    /**
     * The query is set before the page is posted; postValue works from any thread and reaches
     * observers later on the main thread.
     */
    suspend fun emitPagingData(page: PagingData<AssetCard>) {
        viewModel.query = key
        viewModel.pagingData.postValue(page)
    }
}
