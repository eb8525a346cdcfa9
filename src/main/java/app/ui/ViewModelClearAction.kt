/*
 * No-argument callback that calls refresh on the view model, or does nothing when the view model
 * is null.
 */
package app.ui

internal class ViewModelClearAction(
    private val viewModel: CardViewModel?,
) : () -> Unit {

    override fun invoke() {
        viewModel?.refresh()
    }
}
