package app.ui

import androidx.compose.runtime.MutableState

/** Puts each balance state that the home flow emits into the screen's state. */
object StateUpdater {
    fun updateHomeUiState(state: MutableState<BalanceMarker>, value: BalanceMarker) {
        state.value = value
    }
}
