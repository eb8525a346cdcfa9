/*
 * Stores each emitted value in a shared Ref, then throws AbortFlowException carrying this
 * collector, so collection stops at that value.
 */
package app.ui

import kotlin.jvm.internal.Ref
import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class AbortingCollector<T>(private val result: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        result.element = value
        throw AbortFlowException(this)
    }
}
