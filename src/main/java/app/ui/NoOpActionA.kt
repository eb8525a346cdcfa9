/*
 * Empty click handler; invoking it does nothing, used by the header preview.
 */
package app.ui

internal object NoOpActionA : () -> Unit {
    override fun invoke() {
    }
}
