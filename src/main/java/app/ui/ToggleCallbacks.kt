package app.ui

class ToggleCallbacks(
    private val viewModel: MainViewModel
) : ProofLifeListener {
    override fun onDismiss() {
        // postValue lets this run off the main thread, and the value is applied asynchronously.
        viewModel.getLoadingState().postValue(EmptyCashOutState2.EMPTY)
    }

    override fun onShow() {
        MainViewModel.hideLoading(viewModel)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            MainViewModel.showLoading(viewModel)
        } else {
            MainViewModel.hideLoading(viewModel)
        }
    }
}
