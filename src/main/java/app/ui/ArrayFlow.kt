/*
 * Exposes an array as a cold flow that emits each element, nulls included, in index order every
 * time it is collected.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrayFlow constructor(private val values: Array<out Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        values.forEach { value -> collector.emit(value) }
    }
}
