package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns this flow as a [ChannelFlow], wrapping it into [ChannelFlowOperatorImpl] when it is not one already.
 */
public fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: ChannelFlowOperatorImpl(this)

/**
 * Returns this collector as is when it is a [SafeCollector] or a [NopCollector],
 * otherwise wraps it together with [emitContext].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> FlowCollector<T>.withUndispatchedContextCollector(
    emitContext: CoroutineContext
): FlowCollector<T> = if (this is SafeCollector || this is NopCollector) {
    this
} else {
    UndispatchedContextCollector(this, emitContext)
}

/**
 * Runs block on the caller's thread with newContext's thread-context elements installed and no
 * dispatch. It returns the block's result directly, or suspends if the block does.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(newContext),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { completion ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        // Runs the block in place, with a continuation that reports the new context
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(completion, newContext))
    } finally {
        // Done in finally so the caller's thread context is put back even when the block throws or
        // suspends.
        restoreThreadContext(newContext, oldValue)
    }
}
