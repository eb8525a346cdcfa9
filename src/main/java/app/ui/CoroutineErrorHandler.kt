/*
 * Wraps a plain lambda as a CoroutineExceptionHandler element that can be added to a coroutine
 * context.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 *  Encaminha as exceções não tratadas das coroutines para [handler].
 */
internal class CoroutineErrorHandler(
    private val handler: (context: CoroutineContext, exception: Throwable) -> Unit,
    key: CoroutineContext.Key<CoroutineExceptionHandler>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The failing coroutine's context is passed along with the exception, so the lambda can
     * inspect its elements.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handler(context, exception)
    }
}
