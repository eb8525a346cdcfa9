package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Emits START downstream the first time a positive value arrives.
internal class StartOnceCollector<T>(
    private val started: Ref.BooleanRef,
    private val downstream: FlowCollector<ReplayAction>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero and negative values are ignored. The flag is set before emitting, so START is sent
        // at most once.
        if (value <= 0 || started.element) return
        started.element = true
        downstream.emit(ReplayAction.START)
    }
}
