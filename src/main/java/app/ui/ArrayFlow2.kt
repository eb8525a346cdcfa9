/*
 * A cold Flow that emits each array element in order, from the start on every collect call.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArrayFlow2(private val array: Array<*>):Flow<Any?>{
    override suspend fun collect(collector: FlowCollector<Any?>){
        for (element in array){
            collector.emit(element)
        }
    }
}
