/*
 * Empty click handler that BackIconButton uses by default, so taps do nothing.
 */
package app.ui

internal object NoOpActionB : () -> Unit {
    override fun invoke() {
    }
}
