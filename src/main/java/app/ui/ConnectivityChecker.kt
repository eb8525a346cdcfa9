/*
 * A ReadyCheck that is ready exactly when its Resource2 delegate reports isAvailable.
 */
package app.ui

class ConnectivityChecker(private val delegate: Resource2) : ReadyCheck {
    override fun isReady(): Boolean {
        return delegate.isAvailable()
    }
}
