/*
 * A coroutine whose block is turned into a continuation at construction but does not run until
 * onStart is called.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * A coroutine that runs [block] only once it is started.
 */
class StartableCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineContextHolder.() -> Unit
) : ExceptionHandlingJob(parentContext, false) {

    /**
     * This object is both the receiver and the completion, so block runs with it as receiver and
     * its outcome completes this job.
     */
    private val continuation = block.createCoroutineUnintercepted(
        receiver = this,
        completion = this,
    )

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

}
