package app.ui

class TransformingFlow4<T>(
    private val transform: suspend (ValueCollector<T>, T) -> Unit,
    private val collector: ValueCollector<T>
) : ValueCollector<T> {
    /**
     * Each value goes to transform, which decides what reaches collector.
     */
    override suspend fun emit(value: T) = transform(collector, value)
}
