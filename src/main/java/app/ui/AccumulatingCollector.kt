package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that folds each emitted value into the accumulator.
 */
class AccumulatingCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (Any?, T) -> Any?,
) : FlowCollector<T> {
    /**
     * The fold result is written back into the shared ref, so its element holds the total once
     * collection ends.
     */
    override suspend fun emit(value: T) {
        accumulator.element = operation(accumulator.element, value)
    }
}
