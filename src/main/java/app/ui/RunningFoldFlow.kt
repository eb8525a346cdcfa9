/*
 * Computes a running fold as a cold Flow. Each collection restarts from the initial value. It
 * emits that value, then the accumulator after each source value passes through the operation.
 */
package app.ui

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RunningFoldFlow<T, R>(
    private val initial: R,
    private val source: Flow<T>,
    private val operation: suspend (accumulator: R, value: T) -> R
) : Flow<R> {

    // Emits the initial value first, then every accumulated result of the source values
    override suspend fun collect(collector: FlowCollector<R>) {
        // The accumulator lives inside each collect call, so separate collections never share it.
        val accumulator = Ref.ObjectRef<Any?>().apply { element = initial }
        collector.emit(accumulator.element as R)
        source.collect { value ->
            accumulator.element = operation(accumulator.element as R, value)
            collector.emit(accumulator.element as R)
        }
    }
}
