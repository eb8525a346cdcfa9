/*
 * Sealed base class whose only member is the compile-time constant DEFAULT_VALUE, zero.
 */
package app.ui

sealed class NotificationBase {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
