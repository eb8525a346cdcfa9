package app.ui

/**
 * View model of the liquidation result screen ([LiquidationActivity]): its two buttons post what the
 * screen does next; confirming closes it, the other button opens the help page.
 */
class LiquidationResultViewModel : BaseViewModel() {

    val uiState = SingleEventLiveData<LiquidationResultEvent>()

    fun cancel() {
        uiState.setValue(ShowFragmentState)
    }

    fun confirm() {
        uiState.setValue(EmptyCache)
    }
}
