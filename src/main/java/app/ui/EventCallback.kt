package app.ui

/**
 * Single no-argument callback for an event without payload; by default it does nothing.
 */
interface EventCallback {
    fun onEvent() {
    }
}
