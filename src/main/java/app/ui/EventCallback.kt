package app.ui

/**
 * Single no-argument callback for an event without payload.
 */
interface EventCallback {
    fun onEvent()
}
