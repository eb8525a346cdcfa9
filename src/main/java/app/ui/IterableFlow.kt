package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow的可迭代
 *
 * @property iterable 可迭代
 * @constructor 创建[IterableFlow]
 */
class IterableFlow(private val iterable: Iterable<Any?>) : Flow<Any?> {
    /**
     * 收集
     * @param collector FlowCollector<Any?>
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits in iteration order, nulls included; an empty iterable emits nothing.
        iterable.forEach { collector.emit(it) }
    }
}
