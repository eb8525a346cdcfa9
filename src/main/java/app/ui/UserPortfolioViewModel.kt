/*
 * Keeps portfolio screen state as a Compose refresh flag plus a StateFlow of UI states that starts
 * at loading. restart resets both, clears the repository state and launches a new collection of
 * the repository's state flow, which TradeEventCollector handles with this view model.
 * getStatementType picks the statement destination from the logged-in flag.
 */
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class UserPortfolioViewModel(
    private val accountRepository: StepController,
    private val featureFlags: SignedInUserRepository
) : ViewModel() {

    internal val stateHolder = mutableStateOf(PortfolioRefreshState())
    val state: State<PortfolioRefreshState> = stateHolder

    /**
     * Reads the backing flow declared below, which starts at PortfolioHomeLoading.
     */
    val uiState: StateFlow<Base>
        get() = actionFlow
    internal val actionFlow = MutableStateFlow<Base>(PortfolioHomeLoading)

    fun refreshAccount() {
        accountRepository.clearState()
    }

    fun restart() {
        // tryEmit on a MutableStateFlow does not suspend, so the screen is back at loading before
        // the refresh flag is set and collection restarts.
        actionFlow.tryEmit(PortfolioHomeLoading)
        stateHolder.value = PortfolioRefreshState(true)
        refreshAccount()
        observeSession()
    }

    fun observeSession() {
        viewModelScope.launch {
            accountRepository.requestState(true, true).collect(
                TradeEventCollector(this@UserPortfolioViewModel)
            )
        }
    }

    fun isUnifiedMode(): Boolean = featureFlags.isLoggedIn()

    fun getStatementType() =
        if (isUnifiedMode()) NavigationDestination.UNIFIED_STATEMENT else NavigationDestination.LEGACY_STATEMENT
}
