/*
 * Reports an uncaught coroutine exception to every ExceptionHandler found through ServiceLoader,
 * then to the current thread's uncaught-exception handler with the coroutine context attached as a
 * suppressed diagnostic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException

/**
 * The handlers are looked up once, when this file's top-level property is initialized, and are
 * kept in the order they are found.
 */
private val handlers: List<ExceptionHandler> = ServiceLoader.load(
    ExceptionHandler::class.java,
    ExceptionHandler::class.java.classLoader
).iterator().asSequence().toList()

internal fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
    for (handler in handlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread,
                handlerException(exception, t)
            )
        }
    }
    val currentThread = Thread.currentThread()
    try {
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (e: Throwable) {
        // attaching the diagnostic context is best effort
    }
    // The thread's handler receives the exception whether or not any service handler took it.
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
