/*
 * Handler that passes the job's final state on to a suspended continuation.
 */
package app.ui

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class ResumeOnCancel<T>(
    private val continuation: CancellableContinuation<T>
) : ContinuationHandler() {
    override fun invoke(cause: Throwable?) {
        val state = job.state
        if (ASSERTIONS_ENABLED && state is ListProvider) throw AssertionError()
        // A HandledFailure resumes the caller by throwing its cause; any other state is unboxed
        // and cast to T.
        if (state is HandledFailure) continuation.resumeWithException(state.cause)
        else continuation.resume(state.unboxState() as T)
    }
}
