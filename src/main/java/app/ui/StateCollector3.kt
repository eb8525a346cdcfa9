package app.ui

import androidx.compose.runtime.MutableState

class StateCollector3(private val state: MutableState<BalanceMarker>) : ValueCollector<BalanceMarker> {
    /**
     * Each emitted value goes to StateUpdater.updateHomeUiState together with the held state.
     */
    override suspend fun emit(value: BalanceMarker) {
        StateUpdater.updateHomeUiState(state, value)
    }
}
