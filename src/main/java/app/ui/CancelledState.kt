/*
 * Singleton CancelledState that extends Constants11 and exposes a compile-time CODE of zero.
 */
package app.ui

object CancelledState: Constants11() {
    const val CODE = 0
}
