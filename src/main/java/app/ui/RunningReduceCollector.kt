/*
 * A collector that folds each emitted value into a shared accumulator and forwards the running
 * result to delegate. The first value passes through unchanged. For example, values 1, 2 and 3
 * reduced with addition emit 1, 3 and 6.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal helper class for running reduce operations.
 */
internal class RunningReduceCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (T, T) -> T,
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // NULL is a sentinel, so a real null value still counts as an accumulated result.
        val resultValue = if (accumulator.element != NULL) {
            operation(accumulator.element as T, value)
        } else {
            value
        }
        accumulator.element = resultValue
        delegate.emit(accumulator.element as T)
    }
}
