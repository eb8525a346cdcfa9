/*
 * Each collection of this cold flow subscribes to upstream and passes every PagingData through a
 * PagingDataMapper built around the downstream collector.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingDataFlowWrapper(val upstream: Flow<PagingData<OrderItem>>) : Flow<PagingData<OrderSummary>> {
    override suspend fun collect(collector: FlowCollector<PagingData<OrderSummary>>) {
        upstream.collect(PagingDataMapper(collector))
    }
}
