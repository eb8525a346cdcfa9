/*
 * Emits each array element in index order, and an empty array completes without emitting.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongArrayFlow(private val array: LongArray) : Flow<Long> {
    override suspend fun collect(c: FlowCollector<Long>) {
        for (item in array) {
            c.emit(item)
        }
    }
}
