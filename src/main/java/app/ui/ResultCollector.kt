/*
 * Collects a flow by overwriting a shared reference, leaving the last emitted value there.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector<T>(private val result: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        result.element = value
    }
}
