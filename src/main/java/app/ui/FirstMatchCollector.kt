package app.ui

import app.ui.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Stores the first value matching the predicate and stops the collection.
class FirstMatchCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            // Aborting here ends collection after the first match, so later values are never
            // checked.
            throw AbortFlowException(this)
        }
    }
}
