package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow3(
    private val upstream: ValueFlow<PhoneLoginUiState>
) : ValueFlow<PhoneLoginUiState> {
    override suspend fun collect(collector: FlowCollector<PhoneLoginUiState>) {
        // Upstream values reach the downstream collector only through the ResponseMapperFlow
        // wrapper.
        upstream.collect(ResponseMapperFlow(collector))
    }
}
