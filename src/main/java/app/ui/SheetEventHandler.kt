package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts on the receive/pay screen's key check ([CardOverviewViewModel.refreshCards]): while it loads only
 * the app bar shows; with no Pix key the sheet that leads to choosing one opens; with keys the receive
 * amount screen follows; a failure opens the error dialog.
 */
class SheetEventHandler(
    private val showBottomSheet: () -> Unit,
    private val navigateToReceiveAmount: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val isError: MutableState<Boolean>
) : FlowCollector<CardOverviewEvent> {

    override suspend fun emit(value: CardOverviewEvent) {
        search(isLoading, value == CardOverviewEvent.Loading)
        when (value) {
            CardOverviewEvent.Loading -> Unit
            CardOverviewEvent.Empty -> showBottomSheet()
            CardOverviewEvent.CardsLoaded -> navigateToReceiveAmount()
            CardOverviewEvent.Error -> setIsError(isError, true)
        }
    }
}
