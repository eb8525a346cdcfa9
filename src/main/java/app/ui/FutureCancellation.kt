/*
 * Extension helpers tie a Future to a coroutine. The first registers a handler for when the job
 * completes and returns a handle that can be disposed to unregister it. The second registers a
 * handler for when the continuation is cancelled.
 */
package app.ui

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

fun Job.cancelFutureOnCompletion(future: Future<*>): DisposableHandle =
        invokeOnCompletion(CancelFutureOnCompletion(future))

fun CancellableContinuation<*>.cancelFutureOnCancellation(future: Future<*>) {
    invokeOnCancellation(CancelFutureOnCancel(future))
}
