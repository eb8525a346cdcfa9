/*
 * Stores the first emitted value in the shared ref, then throws AbortFlowException so that
 * collection stops there.
 */
package app.ui

import kotlin.jvm.internal.Ref
import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class FirstValueCollector(
    private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
