/*
 * A callback contract of five methods: close, index change, item selection, confirm and retry.
 */
package app.ui

interface LegacyKeyboardListener {
    fun onClose()
    fun onIndexChanged(index: Int)
    fun onItemSelected(item: String)
    fun onConfirm()
    fun onRetry()
}
