package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow6<T, R>(
    private val flowArray: Array<Flow<T>>,
    private val transform: suspend (Array<T>) -> R
): Flow<R> {

    // Combines the latest values of all flows and emits the transformed values
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        collector.combineInternal(
            flowArray,
            { arrayOfNulls<Any?>(flowArray.size) as Array<T?> },
            { emit(transform(it)) }
        )
    }

}
