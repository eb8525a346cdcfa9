package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes the [exception] to the [CoroutineExceptionHandler] of the [context] if there is one,
 * otherwise to [handleCoroutineExceptionImpl]. If that handler throws, the failure is reported
 * to [handleCoroutineExceptionImpl] together with the original [exception].
 */
public fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        // A handler found in the context owns the exception; the return skips the fallback.
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (thrownException: Throwable) {
        handleCoroutineExceptionImpl(context, handlerException(exception, thrownException))
        return
    }
    handleCoroutineExceptionImpl(context, exception)
}

/**
 * Returns [originalException] if the handler rethrew it; otherwise wraps [thrownException] in a
 * [RuntimeException] with [originalException] added as suppressed.
 */
public fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    // A handler that rethrows the same object is reported as is, without a wrapper.
    if (originalException === thrownException) return originalException
    // The handler's failure becomes the cause; the original stays attached as suppressed.
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        addSuppressed(originalException)
    }
}

/**
 * Returns a handler which invokes [handler] upon exception in the coroutine.
 */
public fun CoroutineExceptionHandler(handler: (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler =
    CoroutineErrorHandler(handler, CoroutineExceptionHandler)
