package app.ui

class TransformingFlow<T, R>(
    private val source: ValueFlow<T>,
    private val transform: suspend (ValueCollector<R>, T) -> Unit
) : ValueFlow<R> {

    override suspend fun collect(collector: ValueCollector<R>) {
        // Wraps the downstream collector so each source value passes through transform.
        source.collect(TransformingCollector(transform, collector as ValueCollector<Any?>))
    }
}
