package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects TradeViewModel's code events for TwoStepScreen: the loader shows while a code is being
 * checked, a valid code goes on to success and an invalid one back to the form.
 */
class TwoStepEventHandler(
    private val isLoadingState: MutableState<Boolean>,
    private val onInvalidTwoStepInvalidCode: () -> Unit,
    private val onNavigateToSuccess: () -> Unit,
) : FlowCollector<BaseMarker> {
    override suspend fun emit(value: BaseMarker) {
        isLoadingState.value = value == CodeCheckLoading
        when (value) {
            ValidCodeEvent -> onNavigateToSuccess()
            InvalidCodeEvent -> onInvalidTwoStepInvalidCode()
            else -> Unit
        }
    }
}
