package app.ui

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class SessionViewModel4(
    private val accountRepository: StepController,
    private val featureFlags: UserRepository3
) : ViewModel() {

    private val stateHolder = mutableStateOf(LoadingState())
    val state: State<LoadingState> = stateHolder

    /**
     * Reads the backing flow declared below, which starts at NullValue2.
     */
    val uiState: StateFlow<Base>
        get() = actionFlow
    private val actionFlow = MutableStateFlow<Base>(NullValue2)

    fun refreshAccount() {
        accountRepository.clearState()
    }

    /**
     * Clears the last action and shows loading before subscribing again.
     */
    fun restart() {
        actionFlow.tryEmit(NullValue2)
        stateHolder.value = LoadingState(true)
        refreshAccount()
        observeSession()
    }

    /**
     * Each call launches another collector, and viewModelScope cancels it when the ViewModel is
     * cleared.
     */
    fun observeSession() {
        viewModelScope.launch {
            accountRepository.requestState(true, true).collect(
                TradeEventCollector(this@SessionViewModel4)
            )
        }
    }

    fun isUnifiedMode(): Boolean = featureFlags.isLoggedIn()

    fun getStatementType() =
        if (isUnifiedMode()) StatementType.UNIFIED_STATEMENT else StatementType.LEGACY_STATEMENT
}
