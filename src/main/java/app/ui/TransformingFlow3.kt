package app.ui

internal class TransformingFlow3<T>(
    val source: ValueFlow<T>
) : ValueFlow<T> {
    override suspend fun

    collect(collector: ValueCollector<T>
    ) {
        // Every emission reaches the downstream collector only through a FilteredFlow wrapper.
        source.collect(FilteredFlow(collector))
    }
}
