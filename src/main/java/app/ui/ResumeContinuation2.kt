/*
 * Continuation that unwraps each result and passes the value to ContinuationHandler.resume with
 * owner, and a failed result throws instead.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResumeContinuation2<T>(
    override val context: CoroutineContext,
    private val owner: ContinuationHandler
) : Continuation<T> {

    override fun resumeWith(result: Result<T>) {
        ContinuationHandler.resume(owner, result.getOrThrow())
    }
}
