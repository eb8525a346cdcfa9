/*
 * Flow that re-emits each PagingData page from source, with every ItemResponse paired with an
 * optional MarketTicker by a PairItemMapper built on transform.
 */
package app.ui

import androidx.paging.PagingData
import androidx.paging.map
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val source: Flow<PagingData<ItemResponse>>,
    val transform: WalletAlertRepository
) : Flow<PagingData<Pair<ItemResponse, MarketTicker?>>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Pair<ItemResponse, MarketTicker?>>>) {
        // A new PairItemMapper is created for each page collected.
        source.collect(MappedFlowCollector(collector) { page ->
            @Suppress("UNCHECKED_CAST")
            (page as PagingData<ItemResponse>).map(PairItemMapper(transform)::invoke)
        })
    }
}
