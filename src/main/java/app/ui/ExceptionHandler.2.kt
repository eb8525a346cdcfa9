package app.ui

import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {
    fun handleException(context: CoroutineContext, exception: Throwable)
    /**
     * This companion key lets the handler be read as context[ExceptionHandler].
     */
    companion object Key : CoroutineContext.Key<ExceptionHandler>
}
