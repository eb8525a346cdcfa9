package app.ui

/**
 * Implementers must supply all five handlers, because none has a default body.
 */
interface Callback4 {
    fun onClose()
    fun onIndexChanged(index: Int)
    fun onItemSelected(item: String)
    fun onConfirm()
    fun onRetry()
}
