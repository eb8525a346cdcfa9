/*
 * Stores a finished coroutine's value in owner.result. If the result is a failure, getOrThrow
 * rethrows it instead of storing anything.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResultContinuation(
    override val context: CoroutineContext,
    val owner: SuspendableScope,
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        owner.result.set(result.getOrThrow())
    }
}
