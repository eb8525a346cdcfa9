package app.ui

import java.util.concurrent.CancellationException

/**
 * java.util.concurrent.CancellationException has no cause constructor, so the cause is attached
 * afterwards.
 */
fun CancellationException(message: String, cause: Throwable): CancellationException {
    return CancellationException(message).apply { initCause(cause) }
}

fun Throwable.addSuppressedThrowable(other: Throwable) {
    addSuppressed(other)
}
