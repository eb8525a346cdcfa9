/*
 * Lazily adapts an upstream call-result flow: each collect re-collects upstream through a new
 * ItemListCollector wrapping the downstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlow(private val upstream: Flow<CallResult<ApiError, CashOutScreenState>>) : Flow<CashOutAccountsState> {

    override suspend fun collect(collector: FlowCollector<CashOutAccountsState>) {
        upstream.collect(ItemListCollector<Any>(collector))
    }
}
