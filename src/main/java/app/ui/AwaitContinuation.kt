/*
 * Defines a cancellable continuation whose cancellation cause comes from the CompletionParent's
 * state rather than only from the parent job.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * The delegate goes straight to the superclass; job is read only when a cancellation cause is
 * asked for.
 */
internal class AwaitContinuation<T>(
    delegate: Continuation<T>,
    private val job: CompletionParent,
) : CancellableContinuation<T>(delegate, 1)
{

    override fun nameString(): String {
        return "AwaitContinuation"
    }
    override fun getContinuationCancellationCause(parent: Job): Throwable {
        val state = job.getState()
        // Prefer the job's root cause, then its failure cause, then the parent's cancellation exception.
        if (state is CompletionState && state.rootCause != null) return state.rootCause as Throwable
        if (state is HandledFailure) return state.cause
        return parent.getCancellationException()
    }
}
