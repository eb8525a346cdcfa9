package app.ui

/**
 * Single use: collecting drains the iterator, so a second collect emits nothing.
 */
internal class IteratorFlow(private val iterator: Iterator<Any?>) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        while (iterator.hasNext()) {
            val element = iterator.next()
            collector.emit(element)
        }
    }
}
