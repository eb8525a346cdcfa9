package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//region File: DropFlow.kt
class DropFlow<T>(
    private val source: Flow<T>,
    private val count: Int
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Values are forwarded only after the first `count` ones have been skipped.
        var skipped = 0
        // The counter is per collect call, and a count of zero or less forwards everything.
        source.collect { value ->
            if (skipped >= count) collector.emit(value) else ++skipped
        }
    }
}
//endregion
