/*
 * Channel-backed coroutine that treats a child's ChildCancelledException as handled and cancels
 * itself for any other child failure.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

class ScopedCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ChannelCoroutine<T>(context, uCont) {
    override fun childCancelled(cause: Throwable): Boolean {
        // Returning true marks the cause handled without cancelling this coroutine.
        if (cause is ChildCancelledException) return true
        return cancelImpl(cause)
    }
}
