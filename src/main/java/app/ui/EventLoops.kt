/*
 * Event loop helpers: when the current thread has no loop, processing reports Long.MAX_VALUE, and
 * the autorelease pool only runs the block.
 */
package app.ui

internal fun createEventLoop(): EventLoop = ThreadWrapper(Thread.currentThread())

internal fun processNextEventInCurrentThread(): Long = ThreadLocalEventLoop.currentOrNull()?.processNextEvent()
    ?: Long.MAX_VALUE

public inline fun platformAutoreleasePool(crossinline block: () -> Unit) {
    block()
}
