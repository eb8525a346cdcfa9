/*
 * Wraps a flow collector, clearing a shared boolean flag on each emitted value before forwarding
 * it downstream.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IsEmptyCollector<T>(
    private val isEmpty: Ref.BooleanRef,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cleared before forwarding, so the flag already reads false even if the downstream emit
        // throws.
        isEmpty.element = false
        downstream.emit(value)
    }
}
