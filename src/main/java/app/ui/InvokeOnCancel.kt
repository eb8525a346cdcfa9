/*
 * Adapts a completion handler into a cancel handler, forwarding the cancellation cause unchanged.
 */
package app.ui

internal class InvokeOnCancellation(private val handler: CompletionHandler) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"
}
