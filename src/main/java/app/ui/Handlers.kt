/*
 * Casts the cancel handler types to Handler, throwing ClassCastException for any other object, and
 * invokes a Handler with a cause.
 */
package app.ui

internal inline val CancelHandler.asHandler: Handler
    get() = this as Handler

internal inline val CancelHandlerRef.asHandler: Handler
    get() = this as Handler

internal inline fun Handler.invokeIt(cause: Throwable) {
    invoke(cause)
}
