package app.ui

import kotlin.coroutines.CoroutineContext

/** Checks whether this handler is an instance of [T]. */
inline fun <reified T> ((Throwable?) -> Unit).isHandlerOf(): Boolean =
    this is T

interface ExceptionHandler : CoroutineContext.Element {
    fun handleException(context: CoroutineContext, exception: Throwable)
    /**
     * This companion key lets the handler be read as context[ExceptionHandler].
     */
    companion object Key : CoroutineContext.Key<ExceptionHandler>
}
