/*
 * Wraps an upstream Flow so that an action runs once collection ends, receiving the failure cause
 * or null. An upstream exception reaches the action through a collector bound to that cause and is
 * then rethrown. On normal completion, the action emits through a SafeCollector. Suppressions
 * allow access to the coroutines library's internal SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

internal class SafeCollectWrapper<T>(
    private val thisOnCompletion: Flow<T>,
    private val action: suspend (FlowCollector<T>, cause: Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            thisOnCompletion.collect(collector)
        } catch (e: Throwable) {
            // The action sees the upstream failure through CauseCollector; the original exception
            // is rethrown even if the action itself completes normally.
            FlowEmitters.`invokeSafely$FlowKt__EmittersKt`(CauseCollector(e), action, e)
            throw e
        }

        // A SafeCollector checks that emissions from the action stay in the collecting coroutine's
        // context.
        val safeCollector = SafeCollector(collector, coroutineContext)

        try {
            action.invoke(safeCollector, null)
        } catch (e: Throwable) {
            // Releasing before rethrowing frees the intercepted state on both the failing and the
            // normal path.
            safeCollector.releaseIntercepted()
            throw e
        }

        safeCollector.releaseIntercepted()
    }
}
