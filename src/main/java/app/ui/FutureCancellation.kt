package app.ui

import java.util.concurrent.Future

/**
 * Cancels the future when the job completes for any reason.
 */
fun Job2.cancelFutureOnCompletion(future: Future<*>): Disposable =
        invokeOnCompletion(CancelFutureOnCompletion(future))

/**
 * Only cancellation triggers this, not normal completion.
 */
fun ContinuationType<*>.cancelFutureOnCancellation(future: Future<*>) {
    invokeOnCancellation(CancelFutureOnCancel(future))
}
