package app.ui

class MappingFlow(
    private val upstream: ValueFlow<Any?>
) : ValueFlow<LimitTypeUiState> {
    /**
     * Each collect call collects upstream again, through a fresh MappingCollector.
     */
    override suspend fun collect(collector: ValueCollector<LimitTypeUiState>) {
        upstream.collect(MappingCollector(collector))
    }
}
