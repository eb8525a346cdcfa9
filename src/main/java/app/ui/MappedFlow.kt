package app.ui

import androidx.paging.PagingData
import br.com.evlavan.model.wallet.ItemResponse

class MappedFlow(
    val source: ValueFlow<PagingData<Pair<ItemResponse, MarketTicker>>>,
    val transform: WalletAlertRepository
) : ValueFlow<PagingData<Pair<ItemResponse, MarketTicker>>> {
    override suspend fun collect(collector: ValueCollector<PagingData<Pair<ItemResponse, MarketTicker>>>) {
        // Each call collects source again, passing transform through a fresh MappedFlowCollector.
        source.collect(MappedFlowCollector(collector, transform))
    }
}
