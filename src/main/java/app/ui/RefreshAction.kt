/*
 * Asks the activity's detail view model to reload.
 */
package app.ui

class RefreshAction(private val activity: AssetDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.detailViewModel.reload()
    }
}
