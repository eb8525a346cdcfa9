package app.ui

class ArrayFlow constructor(private val values: Array<out Any?>) : Flow9 {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        values.forEach { value -> collector.emit(value) }
    }
}
