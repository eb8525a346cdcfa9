package app.ui

/**
 * Posts the matching event to the view model for each callback.
 */
internal class AssetStateObserver(
    private val viewModel: EvaluationViewModel,
) : TwoFactorCallbacks {
    /**
     * LiveData.postValue works from any thread. Values posted in quick succession may collapse
     * into the last one.
     */
    override fun onHide() {
        viewModel.events.postValue(Unspecified2)
    }

    override fun onDismiss() {
        viewModel.events.postValue(SheetDismissed)
    }

    override fun onShow() {
        viewModel.events.postValue(EmptyRoute)
    }
}
