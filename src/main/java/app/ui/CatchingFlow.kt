/*
 * Wraps an upstream flow so that a throwable caught while collecting it is handed to action, which
 * may still emit to the same collector.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that catches and handles exceptions from upstream.
 */
class CatchingFlow<T : Any>(
    private val upstream: Flow<T>,
    private val action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val exception = upstream.catchImpl(collector)
        // A null result means upstream finished without a caught failure, so action is skipped.
        if (exception != null) {
            action(collector, exception)
        }
    }
}
