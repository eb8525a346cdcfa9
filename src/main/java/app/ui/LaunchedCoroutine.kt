/*
 * Holds a coroutine that starts lazily, since the base is told it is not active. The block is
 * created unintercepted with this object as both its receiver and its completion, and it only
 * begins, cancellably, when onStart runs.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class LaunchedCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineContextHolder.() -> T
) : BaseCoroutineScope<T>(parentContext, _active = false) {
    private val continuation = block.createCoroutineUnintercepted(
        receiver = this,
        completion = this
    )

    override fun onStart() = continuation.startCoroutineCancellable(this)
}
