/*
 * Counts the emitted values that pass the predicate by bumping a shared IntRef, so the caller
 * reads the total once collection ends.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class CountingCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val counter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            counter.element++
        }
    }
}
