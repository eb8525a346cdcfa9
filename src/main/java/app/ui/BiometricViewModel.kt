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
     * Each flow emits once, and uiState shows EmptyUiState until both have. A failure ignores the
     * enabled flag. Upstream stays active five seconds after the last collector leaves.
     */
    val uiState: StateFlow<Marker7> = combine(
        flow { emit(accountSource.load(true)) },
        flow { emit(authRepository.isEnabled()) }
    ) { result, enabled ->
        when (result) {
            is SuccessResult -> ContentUiState(result.value.toUiContent(), enabled)
            is ResultFailure -> ErrorUiState(result.error.toUiError())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyUiState)
}
