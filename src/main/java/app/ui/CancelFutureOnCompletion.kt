package app.ui

import java.util.concurrent.Future

/** Completion handler that cancels [future] however the job completes. */
internal class CancelFutureOnCompletion(private val future: Future<*>) : CompletionHandlerBase() {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
