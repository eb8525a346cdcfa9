/*
 * Callable wrapper that forwards each call to the back-click callback it holds.
 */
package app.ui

internal class PixTransferBackAction(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
