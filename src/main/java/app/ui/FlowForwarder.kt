package app.ui

class FlowForwarder(private val upstream: ValueFlow<Any?>) : ValueFlow<Placeholder14> {
    /**
     * Each upstream value is passed through TermsMapper before reaching collector.
     */
    override suspend fun collect(collector: ValueCollector<Placeholder14>) {
        upstream.collect(TermsMapper<Any?>(collector) as ValueCollector<Any?>)
    }
}
