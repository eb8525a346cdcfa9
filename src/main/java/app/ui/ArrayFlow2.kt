package app.ui

internal class ArrayFlow2(private val array: Array<*>):ValueFlow<Any?>{
    override suspend fun collect(collector: ValueCollector<Any?>){
        // Emits in array order, nulls included; an empty array emits nothing.
        for (element in array){
            collector.emit(element)
        }
    }
}
