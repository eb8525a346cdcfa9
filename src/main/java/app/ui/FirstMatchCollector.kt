package app.ui

import app.ui.AbortFlowException
import kotlin.jvm.internal.Ref

// Stores the first value matching the predicate and stops the collection.
class FirstMatchCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Ref.ObjectRef<Any?>,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            // Aborting here ends collection after the first match, so later values are never
            // checked.
            throw AbortFlowException(this)
        }
    }
}
