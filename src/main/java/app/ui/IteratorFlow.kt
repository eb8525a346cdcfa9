/*
 * Emits each remaining iterator element in order; the iterator is consumed, so later collects see
 * only what is left.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IteratorFlow(private val iterator: Iterator<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        while (iterator.hasNext()) {
            val element = iterator.next()
            collector.emit(element)
        }
    }
}
