package app.ui

internal class MessageFlow(
    private val upstream: ValueFlow<Any?>
) : ValueFlow<Marker> {
    /**
     * Each collect starts a new upstream collection with collector wrapped in ResultMapper2.
     */
    override suspend fun collect(collector: ValueCollector<Marker>) {
        upstream.collect(ResultMapper2<Any?>(collector as ValueCollector<Any?>))
    }
}
