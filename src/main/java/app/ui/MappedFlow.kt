package app.ui

import androidx.paging.PagingData
import androidx.paging.map
import br.com.evlavan.model.wallet.ItemResponse

class MappedFlow(
    val source: ValueFlow<PagingData<ItemResponse>>,
    val transform: WalletAlertRepository
) : ValueFlow<PagingData<Pair<ItemResponse, MarketTicker?>>> {
    override suspend fun collect(collector: ValueCollector<PagingData<Pair<ItemResponse, MarketTicker?>>>) {
        // Each call collects source again, passing transform through a fresh MappedFlowCollector.
        source.collect(MappedFlowCollector(collector) { page ->
            @Suppress("UNCHECKED_CAST")
            (page as PagingData<ItemResponse>).map(PairItemMapper(transform)::invoke)
        })
    }
}
