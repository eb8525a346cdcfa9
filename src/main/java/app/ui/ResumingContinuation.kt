/*
 * Continuation that passes a successful result to ContinuationHandler.resume with handler; a
 * failure is rethrown by getOrThrow instead.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResumingContinuation(
    override val context: CoroutineContext,
    val handler: ContinuationHandler,
) : Continuation<Any?> {

    override fun resumeWith(result: Result<Any?>) {
        ContinuationHandler.resume(handler, result.getOrThrow())
    }
}
