/*
 * A callback contract for show, dismiss and loading-state changes.
 */
package app.ui

interface ProofLifeListener {
    fun onShow()
    fun onLoadingChanged(isLoading: Boolean)
    fun onDismiss()
}
