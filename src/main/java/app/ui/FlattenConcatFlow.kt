package app.ui

class FlattenConcatFlow<T : Any>(private val upstream: ValueFlow<T>) : ValueFlow<T> {
    /**
     * Upstream values reach the downstream collector only through a ConcatCollector wrapper.
     */
    override suspend fun collect(collector: ValueCollector<T>) {
        upstream.collect(ConcatCollector(collector))
    }
}
