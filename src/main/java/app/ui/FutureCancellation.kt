package app.ui

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

/**
 * Cancels the future when the job completes for any reason.
 */
fun Job2.cancelFutureOnCompletion(future: Future<*>): DisposableHandle =
        invokeOnCompletion(CancelFutureOnCompletion(future))

/**
 * Only cancellation triggers this, not normal completion.
 */
fun ContinuationType<*>.cancelFutureOnCancellation(future: Future<*>) {
    invokeOnCancellation(CancelFutureOnCancel(future))
}
