/*
 * Collects a flow until a value satisfies the predicate. It stores that value in the caller's Ref
 * and throws AbortFlowException, carrying this collector, to end collection early. Values that
 * fail the predicate are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.ui.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PredicateCollector(
    private val predicate: suspend (Any) -> Boolean,
    private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
