package app.ui

/**
 * Each collect call wraps the downstream collector in SafeCollector2 before it reaches upstream.
 */
class FlowCollectorWrapper(
    private val upstream: ValueFlow<DismissHandler>
) : ValueFlow<DismissHandler> {

    override suspend fun collect(collector: ValueCollector<DismissHandler>) =
        upstream.collect(SafeCollector2(collector))
}
