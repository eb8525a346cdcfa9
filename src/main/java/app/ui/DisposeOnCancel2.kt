/*
 * Cancel handler that disposes the held handle on invoke, whatever the cause.
 */
package app.ui

internal class DisposeOnCancel2(private val handle: Disposable) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handle.dispose()

}
