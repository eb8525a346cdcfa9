package app.ui

class FlowWrapper2(
    private val upstream: ValueFlow<Any?>,
) : ValueFlow<Marker3> {
    /**
     * Each upstream value passes through ResponseMapper5 before reaching the collector.
     */
    override suspend fun collect(collector: ValueCollector<Marker3>) {
        upstream.collect(
            ResponseMapper5(collector),
        )
    }
}
