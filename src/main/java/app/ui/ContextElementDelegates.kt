/*
 * Exposes fold, get, minusKey and plus for an ExceptionHandler as JVM static functions, each
 * forwarding unchanged to the handler's own method of the same name. Nothing is stored here, so
 * each result depends only on the handler and the arguments passed.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

// Default CoroutineContext.Element behaviour for ExceptionHandler.
object ContextElementDelegates {
    @JvmStatic
    fun <R> fold(
        handler: ExceptionHandler,
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        return handler.fold(initial, operation)
    }

    @JvmStatic
    fun <E : CoroutineContext.Element> get(
        handler: ExceptionHandler,
        key: CoroutineContext.Key<E>
    ): E? {
        return handler.get(key)
    }

    @JvmStatic
    fun minusKey(
        handler: ExceptionHandler,
        key: CoroutineContext.Key<*>
    ): CoroutineContext {
        return handler.minusKey(key)
    }

    @JvmStatic
    fun plus(
        handler: ExceptionHandler,
        context: CoroutineContext
    ): CoroutineContext {
        return handler.plus(context)
    }
}
