/*
 * Wraps an upstream paging flow. On each collect, every page passes through a new
 * FooterInsertingCollector bound to the view model before it reaches the downstream collector.
 */
package app.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPagingFlow(
    private val upstream: Flow<PagingData<AbstractMarker>>,
    private val stateHolder: ShortcutsViewModel
) : Flow<PagingData<AbstractMarker>> {
    
    override suspend fun collect(collector: FlowCollector<PagingData<AbstractMarker>>) {
        upstream.collect(FooterInsertingCollector(collector as FlowCollector<Any?>, stateHolder))
    }
}
