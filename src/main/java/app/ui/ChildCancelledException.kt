package app.ui

import kotlinx.coroutines.CancellationException

/** Cancels the collector of the previous value when a newer value arrives. */
class ChildCancelledException : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
