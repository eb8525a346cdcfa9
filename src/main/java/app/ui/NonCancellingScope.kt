/*
 * Runs as a ChannelCoroutine with the given context and continuation, and changes only how child
 * cancellation is reported.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class NonCancellingScope<KEY>(
    context: CoroutineContext,
    block: Continuation<KEY>
) : ChannelCoroutine<KEY>(context, block) {
    /** Simply ignores cancellations from children. */
    override fun childCancelled(cause: Throwable): Boolean = false
}
