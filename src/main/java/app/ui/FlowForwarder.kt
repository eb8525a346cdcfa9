/*
 * Adapts an untyped flow to a Flow of AssetsUiState. Each collect call wraps the downstream
 * collector in TermsMapper and collects upstream anew.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder(private val upstream: Flow<Any?>) : Flow<AssetsUiState> {
    override suspend fun collect(collector: FlowCollector<AssetsUiState>) {
        upstream.collect(TermsMapper<Any?>(collector) as FlowCollector<Any?>)
    }
}
