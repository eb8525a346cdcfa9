/*
 * Callable wrapper that forwards each call to the close-click callback it holds.
 */
package app.ui

internal class PixTransferCloseAction(
    private val onCloseClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
