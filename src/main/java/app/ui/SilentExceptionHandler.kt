/*
 * Provides a coroutine context element stored under the caller's key whose handleException drops
 * every exception it receives, with no logging or rethrow.
 */
package app.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SilentExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), ExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) { }
}
