/*
 * Wraps a flow so every upstream value passes straight through, and runs a fallback action that
 * may emit in their place only when upstream finishes without emitting. The file-level suppression
 * is what allows the internal SafeCollector to be used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEmptyFlow<V>(
    private val upstream: Flow<V>,
    private val action: suspend FlowCollector<V>.() -> Unit,
) : Flow<V> {
    override suspend fun collect(collector: FlowCollector<V>) {
        var isEmpty = true
        upstream.collect { value ->
            isEmpty = false
            collector.emit(value)
        }

        if (isEmpty) {
            // The fallback emits through a SafeCollector bound to this coroutine's context, and
            // releaseIntercepted runs in finally even if the action throws. If upstream throws,
            // the action never runs.
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                safeCollector.action()
            } finally {
                safeCollector.releaseIntercepted()
            }
        }
    }
}
