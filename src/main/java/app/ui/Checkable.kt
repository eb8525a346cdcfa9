package app.ui

/**
 * Implementers only need to expose isEnabled.
 */
interface Checkable {
    val isEnabled: Boolean
}
