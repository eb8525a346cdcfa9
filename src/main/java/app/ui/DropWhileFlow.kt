package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect builds a fresh flag and state, so every new collection starts dropping again.
 */
class DropWhileFlow<T>(
    private val source: Flow<T>,
    private val predicate: suspend (T) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Starts false; the state flips it once the predicate stops matching.
        val dropping = Ref.BooleanRef()

        val state = DropWhileState(dropping, collector, predicate)

        source.collect(state)
    }
}
