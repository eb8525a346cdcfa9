package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class BiometricViewModel(private val authRepository: FeatureConfig, private val accountSource: CashOutRepository) : ViewModel() {
    /**
     * Each flow emits once, and uiState shows ReceiptLoading until both have. A failure ignores the
     * enabled flag. Upstream stays active five seconds after the last collector leaves.
     */
    val uiState: StateFlow<Marker7> = combine(
        flow { emit(accountSource.fetchTransaction(true, null, null)) },
        flow { emit(authRepository.isEnabled()) }
    ) { result, enabled ->
        when (result) {
            is SuccessResult -> ContentUiState(result.value.toUiModel(), enabled)
            is ResultFailure -> ValueWrapper(result.error.toWithdrawModel())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ReceiptLoading)
}
