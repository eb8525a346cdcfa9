package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to the wrapped collector unchanged. */
class CollectorWrapper<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
