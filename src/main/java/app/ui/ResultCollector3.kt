/*
 * Writes each emitted value into a shared Ref, so only the latest value remains there after
 * collection.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector3<T> internal constructor(private val result: Ref.ObjectRef<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        result.element = value
    }
}
