package app.ui

import kotlin.jvm.internal.Ref

internal class TakeLimitCollector<T>(
    private val consumed: Ref.IntRef,
    private val count: Int,
    private val thisUnsafeFlow: ValueCollector<T>
) : ValueCollector<T> {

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
private suspend fun <T> ValueCollector<T>.emitAbort(value: T) {
    emit(value)
    throw AbortFlowException(this)
}
