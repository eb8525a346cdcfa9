package app.ui

import androidx.paging.PagingData

class PagingDataFlowWrapper(val upstream: ValueFlow<PagingData<OrderSummary>>) : ValueFlow<PagingData<OrderSummary>> {
    /**
     * Every collected value goes through PagingDataMapper before it reaches the downstream
     * collector.
     */
    override suspend fun collect(collector: ValueCollector<PagingData<OrderSummary>>) {
        upstream.collect(PagingDataMapper(collector))
    }
}
