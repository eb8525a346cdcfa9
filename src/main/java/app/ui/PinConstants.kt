/*
 * Exposes a compile-time zero default through its companion object.
 */
package app.ui

sealed class PinConstants {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
