/*
 * Maps listener callbacks onto MainViewModel loading: show and loading changes toggle the
 * indicator, and dismiss posts EmptyCashOutState2.
 */
package app.ui

internal class ToggleCallbacks(
    private val viewModel: MainViewModel
) : ProofLifeListener {
    override fun onDismiss() {
        viewModel.getLoadingState().postValue(EmptyCashOutState2)
    }

    override fun onShow() {
        viewModel.hideLoading()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            viewModel.showLoading()
        } else {
            viewModel.hideLoading()
        }
    }
}
