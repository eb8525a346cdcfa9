package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem

class PagingDataFlowWrapper(val upstream: ValueFlow<PagingData<OrderItem>>) : ValueFlow<PagingData<OrderSummary>> {
    /**
     * Every collected value goes through PagingDataMapper before it reaches the downstream
     * collector.
     */
    override suspend fun collect(collector: ValueCollector<PagingData<OrderSummary>>) {
        upstream.collect(PagingDataMapper(collector))
    }
}
