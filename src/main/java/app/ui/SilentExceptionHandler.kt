package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class SilentExceptionHandler(key: ExceptionHandlerKey) : AbstractCoroutineContextElement(key), ExceptionHandler {

    /**
     * Exceptions reaching this handler are dropped: no logging, no rethrow.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) { }
}
