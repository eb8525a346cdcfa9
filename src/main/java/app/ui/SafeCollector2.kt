package app.ui

/** Hands every value of the flow it collects on to [downstream]. */
class SafeCollector2<T>(private val downstream: ValueCollector<T>) : ValueCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
