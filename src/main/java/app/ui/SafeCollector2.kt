package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands every value of the flow it collects on to [downstream]. */
class SafeCollector2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
