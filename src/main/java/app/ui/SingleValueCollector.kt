/*
 * Writes the first emitted value into a shared Ref, which must start at the NULL sentinel; a
 * second emission throws IllegalArgumentException.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SingleValueCollector<T> internal constructor(
    private val result: Ref.ObjectRef<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (result.element != NULL) {
            throw IllegalArgumentException("Flow has more than one element")
        }
        result.element = value
    }
}
