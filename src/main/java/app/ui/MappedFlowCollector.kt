/*
 * Passes each untyped value through a suspending transform and emits only non-null results
 * downstream, dropping any value that maps to null.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * MappedFlowCollector: Flow를 변환합니다.
 */
class MappedFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: suspend (Any?) -> T?
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        transform(value)?.let {
            downstream.emit(it)
        }
    }
}
