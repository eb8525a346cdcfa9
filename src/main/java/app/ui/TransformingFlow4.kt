/*
 * Wraps a FlowCollector so that each emitted value passes through transform, which receives the
 * downstream collector and chooses what to emit.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow4<T>(
    private val transform: suspend (FlowCollector<T>, T) -> Unit,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = transform(collector, value)
}
