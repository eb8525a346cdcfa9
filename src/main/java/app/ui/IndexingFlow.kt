/*
 * Wraps a collector so that each value goes on paired with an index taken from a shared counter.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class IndexingFlow<T>(
    private val upstream: FlowCollector<IndexedValue<T>>,
    private val index: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter is read and then increased, so the first value gets 0. Past Int.MAX_VALUE it
        // wraps to negative, and the check throws.
        val index = index.element++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        upstream.emit(IndexedValue(index, value))
    }
}
