package app.ui

import kotlin.jvm.internal.Ref

/**
 * Flow that emits every intermediate accumulation of the upstream values.
 */
class RunningReduceFlow<T>(
    private val source: ValueFlow<T>,
    private val operation: suspend (accumulator: T, value: T) -> T
) : ValueFlow<T> {

    /**
     * Each collect starts with a fresh accumulator, so separate collectors never share running
     * state.
     */
    override suspend fun collect(collector: ValueCollector<T>) {
        // NULL marks that no value has been accumulated yet
        val accumulator = Ref.ObjectRef<Any?>()
        accumulator.element = NULL
        source.collect(RunningReduceCollector(accumulator, operation, collector))
    }
}
