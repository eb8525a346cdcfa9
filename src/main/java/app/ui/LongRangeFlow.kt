/*
 * Cold flow emitting each range value in order on every collect; an empty range emits nothing.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongRangeFlow(private val range: LongRange) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        range.forEach { l ->
            collector.emit(l)
        }
    }
}
