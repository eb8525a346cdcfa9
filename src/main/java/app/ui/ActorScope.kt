/*
 * Joins coroutine execution and cancellation contracts, and exposes a RetryChannel of elements.
 */
package app.ui

interface ActorScope<in E> : CoroutineExecutionScope, Cancellable<E> {
    public val channel: RetryChannel<E>
}
