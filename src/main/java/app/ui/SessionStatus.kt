/*
 * Reports dismissible exactly when the wrapped Lifecycle2 store is started.
 */
package app.ui

class SessionStatus(private val store: Lifecycle2) : Dismissible {

    override fun isDismissible(): Boolean {
        return store.isStarted
    }
}
