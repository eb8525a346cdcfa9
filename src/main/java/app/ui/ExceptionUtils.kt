/*
 * Small exception helpers: building a `CancellationException` with a cause, adding a suppressed
 * throwable, and rethrowing anything `ExceptionFilter` rejects.
 */
package app.ui

import java.util.concurrent.CancellationException

fun CancellationException(message: String, cause: Throwable): CancellationException {
    // The message-only constructor takes no cause, so `initCause` attaches it afterwards.
    return CancellationException(message).apply { initCause(cause) }
}

fun Throwable.addSuppressedThrowable(other: Throwable) {
    addSuppressed(other)
}

fun unwrapThrowable(e: Throwable): Throwable =
    if (ExceptionFilter.accepts(e)) {
        e
    } else {
        throw e
    }
