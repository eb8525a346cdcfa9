/*
 * Refreshing only clears the wrapped SessionStore.
 */
package app.ui

class RefreshDelegate(private val target: SessionStore) {
    fun refresh() {
        target.clear()
    }
}
