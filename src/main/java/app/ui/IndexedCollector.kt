/*
 * Adds one to a shared Ref.IntRef for each emitted value, so whoever holds that Ref sees the
 * count.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedCollector<T>(
    private val refIndex: Ref.IntRef,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        refIndex.element++
        refIndex.element
    }
}
