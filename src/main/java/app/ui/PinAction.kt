/*
 * Passes the pinned flag of a PinState item to the detail view model.
 */
package app.ui

class PinAction(
    private val activity: AssetDetailActivity,
    private val item: ResultBase
) : () -> Unit {
    override fun invoke() {
        activity.detailViewModel.setPinned((item as PinState).pinned)
    }
}
