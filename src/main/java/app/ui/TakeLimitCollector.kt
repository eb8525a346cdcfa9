package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class TakeLimitCollector<T>(
    private val consumed: Ref.IntRef,
    private val count: Int,
    private val thisUnsafeFlow: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * The counter is shared through Ref, so it survives across emits. With count 3, values 1 and 2
     * pass through and value 3 goes to emitAbort.
     */
    override suspend fun emit(value: T) {
        consumed.element++
        if (consumed.element < count) {
            thisUnsafeFlow.emit(value)
        } else {
            // Last allowed element: emit it, then abort the upstream flow
            thisUnsafeFlow.emitAbort(value)
        }
    }
}

/** Emits the last value that the take allows, then stops the upstream flow; the abort names [this] as its owner. */
private suspend fun <T> FlowCollector<T>.emitAbort(value: T) {
    emit(value)
    throw AbortFlowException(this)
}
