package app.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class EnsureActiveCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * A cancelled job makes ensureActive throw CancellationException, so the value is dropped.
     */
    override suspend fun emit(value: T) {
        // Garantir que ainda seja possível realizar uma coleta
        currentCoroutineContext().ensureActive()
        collector.emit(value)
    }
}
