package app.ui

/** Forwards [execute] to the wrapped [AccountSettings]. */
class DelegatingAction(private val delegate: AccountSettings) {
    /**
     * Calls the delegate's perform and adds no behaviour of its own.
     */
    fun execute() {
        delegate.perform()
    }
}
