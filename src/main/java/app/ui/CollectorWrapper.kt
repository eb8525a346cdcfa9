package app.ui

/** Hands each value on to the wrapped collector unchanged. */
class CollectorWrapper<T>(private val downstream: ValueCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
