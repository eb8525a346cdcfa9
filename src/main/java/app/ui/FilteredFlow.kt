package app.ui

internal class FilteredFlow<T>(
    private val upstream: ValueCollector<T>
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // Nulls are dropped, so upstream never receives a null value.
        if (value != null) {
            upstream.emit(value)
        }
    }
}
