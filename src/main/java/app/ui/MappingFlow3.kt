/*
 * Flow of PhoneLoginUiState that sends upstream values through a ResponseMapperFlow wrapped around
 * the collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow3(
    private val upstream: Flow<PhoneLoginUiState>
) : Flow<PhoneLoginUiState> {
    override suspend fun collect(collector: FlowCollector<PhoneLoginUiState>) {
        // The collector is cast unchecked to FlowCollector<Any?>.
        upstream.collect(ResponseMapperFlow(collector as FlowCollector<Any?>))
    }
}
