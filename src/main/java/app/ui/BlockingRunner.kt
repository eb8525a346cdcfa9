package app.ui

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart

/**
 * Blocks the calling thread until block finishes and returns its result; declared to throw
 * InterruptedException.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineContextHolder.() -> T): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = ThreadLocalEventLoop.eventLoop
        // The event loop is added to the context so the coroutine is dispatched on this thread.
        newContext = CoroutineContexts.newCoroutineContext(GlobalCoroutineScope, context + eventLoop)
    } else {
        // Use the context's interceptor if it is an event loop that should be processed from the context,
        // otherwise take an existing thread-local event loop if present (but don't create one)
        eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
            ?: ThreadLocalEventLoop.currentOrNull()
        // The context already carries an interceptor, so no event loop is added to it.
        newContext = CoroutineContexts.newCoroutineContext(GlobalCoroutineScope, context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    // The coroutine is passed as the receiver, so block runs with it as its scope.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine.joinBlocking()
}
