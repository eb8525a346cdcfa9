/*
 * Cold flow: each collect subscribes to upstream again and sends its values through a
 * MappingCollector built from the downstream collector and the mapper.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow2(
    private val upstream: Flow<*>,
    private val mapper: InstitutionSearchViewModel
) : Flow<AccountLinkUiState> {
    override suspend fun collect(collector: FlowCollector<AccountLinkUiState>) {
        upstream.collect(MappingCollector(collector, mapper))
    }
}
