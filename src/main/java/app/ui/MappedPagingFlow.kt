package app.ui

import androidx.paging.PagingData

class MappedPagingFlow(
    private val upstream: ValueFlow<PagingData<AbstractMarker>>,
    private val stateHolder: ShortcutsViewModel
) : ValueFlow<PagingData<AbstractMarker>> {
    
    /**
     * Every collect wraps the given collector together with stateHolder before subscribing
     * upstream.
     */
    override suspend fun collect(collector: ValueCollector<PagingData<AbstractMarker>>) {
        upstream.collect(FooterInsertingCollector(collector as ValueCollector<Any?>, stateHolder))
    }
}
