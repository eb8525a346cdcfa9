package app.ui

/**
 * Flow的可迭代
 *
 * @property iterable 可迭代
 * @constructor 创建[IterableFlow]
 */
class IterableFlow(private val iterable: Iterable<Any?>) : ValueFlow<Any?> {
    /**
     * 收集
     * @param collector ValueCollector<Any?>
     */
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Emits in iteration order, nulls included; an empty iterable emits nothing.
        iterable.forEach { collector.emit(it) }
    }
}
