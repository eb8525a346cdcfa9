/*
 * A second zero-argument callback that does nothing when it is called.
 */
package app.ui

object NoOpActionAlt : () -> Unit {
    override fun invoke() {
    }
}
