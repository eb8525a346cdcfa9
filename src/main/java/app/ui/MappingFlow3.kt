package app.ui

internal class MappingFlow3(
    private val upstream: ValueFlow<PhoneLoginUiState>
) : ValueFlow<PhoneLoginUiState> {
    override suspend fun collect(collector: ValueCollector<PhoneLoginUiState>) {
        // Upstream values reach the downstream collector only through the ResponseMapperFlow
        // wrapper.
        upstream.collect(ResponseMapperFlow(collector as ValueCollector<Any?>))
    }
}
