package app.ui

/**
 * Single use: collecting drains the iterator, so a second collect emits nothing.
 */
internal class IteratorFlow(private val iterator: Iterator<Any?>) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        while (iterator.hasNext()) {
            val element = iterator.next()
            collector.emit(element)
        }
    }
}
