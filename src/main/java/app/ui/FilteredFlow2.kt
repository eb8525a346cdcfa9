package app.ui

class FilteredFlow2(private val upstream: ValueFlow<Any?>, private val predicate: Function2<Any, Any, Any>) :
    ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Every collect subscribes to upstream anew, with the collector wrapped with predicate.
        upstream.collect(FilteringFlow<Any?>(collector, predicate as suspend (Any?) -> Boolean))
    }
}
