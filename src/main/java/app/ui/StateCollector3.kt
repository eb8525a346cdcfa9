/*
 * Collects BalanceMarker values and passes each one, together with the Compose state holder, to
 * StateUpdater.updateHomeUiState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector3(private val state: MutableState<BalanceMarker>) : FlowCollector<BalanceMarker> {
    override suspend fun emit(value: BalanceMarker) {
        StateUpdater.updateHomeUiState(state, value)
    }
}
