/*
 * Exposes readiness from ReadyCheck as a ProposalUiState StateFlow and forwards refresh requests
 * to ActionListener4.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StatusViewModel(
    private val useCase: ActionListener4,
    private val repository: ReadyCheck
) : ViewModel() {

    /**
     * Starts as ProposalUiState(false, true); the flow calls isReady once and maps it with false
     * as the second flag. Upstream stops 5000 ms after the last subscriber leaves and calls
     * isReady again on resubscription.
     */
    val state: StateFlow<ProposalUiState> =
        flow { emit(repository.isReady()) }
            .map { ProposalUiState(it, false) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                ProposalUiState(false, true)
            )

    fun refresh() {
        viewModelScope.launch {
            // Only runs the action; state changes only when its flow is collected anew.
            useCase.onAction()
        }
    }
}
