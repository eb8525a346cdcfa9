package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits every intermediate accumulation of the upstream values.
 */
class RunningReduceFlow<T>(
    private val source: Flow<T>,
    private val operation: suspend (accumulator: T, value: T) -> T
) : Flow<T> {

    /**
     * Each collect starts with a fresh accumulator, so separate collectors never share running
     * state.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // NULL marks that no value has been accumulated yet
        val accumulator = Ref.ObjectRef<Any?>()
        accumulator.element = NULL
        source.collect(RunningReduceCollector(accumulator, operation, collector))
    }
}
