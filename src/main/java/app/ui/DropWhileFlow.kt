package app.ui

import kotlin.jvm.internal.Ref

/**
 * Each collect builds a fresh flag and state, so every new collection starts dropping again.
 */
class DropWhileFlow<T>(
    private val source: ValueFlow<T>,
    private val predicate: suspend (T) -> Boolean
) : ValueFlow<T> {

    override suspend fun collect(collector: ValueCollector<T>) {
        // Starts false; the state flips it once the predicate stops matching.
        val dropping = Ref.BooleanRef()

        val state = DropWhileState(dropping, collector, predicate)

        source.collect(state)
    }
}
