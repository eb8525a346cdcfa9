package app.ui

class FlowForwarder(private val upstream: ValueFlow<Any?>) : ValueFlow<AssetsUiState> {
    /**
     * Each upstream value is passed through TermsMapper before reaching collector.
     */
    override suspend fun collect(collector: ValueCollector<AssetsUiState>) {
        upstream.collect(TermsMapper<Any?>(collector) as ValueCollector<Any?>)
    }
}
