package app.ui

/**
 * Passes upstream values through; each collect wraps the given collector in a new
 * CollectorWrapper.
 */
class FlowAdapter3(private val upstream: ValueFlow<SupportUrls>) : ValueFlow<SupportUrls> {
    override suspend fun collect(collector: ValueCollector<SupportUrls>) {
        upstream.collect(CollectorWrapper(collector))
    }
}
