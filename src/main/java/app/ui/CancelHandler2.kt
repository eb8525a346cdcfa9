/*
 * Cancels the wrapped Cancelable when its TimeoutScope reports a timeout.
 */
package app.ui

class CancelHandler2 internal constructor(
    private val cancellable: Cancelable
) : TimeoutScope() {

    override fun onTimeout() {
        cancellable.cancel()
    }
}
