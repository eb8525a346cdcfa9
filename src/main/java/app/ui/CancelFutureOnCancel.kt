/*
 * Completion handler that cancels the wrapped Future, without interrupting it, only when
 * completion carries a non-null cause.
 */
package app.ui

import java.util.concurrent.Future

//region File: CancelFutureOnCancel.kt
internal class CancelFutureOnCancel(private val future: Future<*>) : CompletionHandlerBase() {
    override fun invoke(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
//endregion
