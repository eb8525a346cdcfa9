/*
 * A cold flow adapter: each collect runs the upstream once and passes its values downstream
 * through a MappingCollector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<Any?>
) : Flow<LimitTypeUiState> {
    override suspend fun collect(collector: FlowCollector<LimitTypeUiState>) {
        upstream.collect(MappingCollector(collector))
    }
}
