/*
 * When run, resumes the continuation with Unit directly on the running thread, using
 * resumeUndispatched with outer.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation

internal class ContinuationRunnable(
    private val continuation: CancellableContinuation,
    private val outer: DispatcherContext
) : Runnable {
    override fun run() {
        with(continuation) { resumeUndispatched(outer, Unit) }
    }
}
