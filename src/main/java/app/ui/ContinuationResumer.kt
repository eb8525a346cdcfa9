/*
 * Resumes the held coroutine continuation with a callback's result, skipping any result that
 * arrives after completion.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer<T>(
    private val continuation: CancellableContinuation<T>,
) : ResultCallback3<T> {
    override fun onResult(result: T) {
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
