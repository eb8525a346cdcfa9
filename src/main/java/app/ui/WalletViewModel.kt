/*
 * Holds the card summary screen state and its one-off events. Creating the view model starts
 * loadBalance, which clears the state, fetches the user data and then either emits a CardSummary
 * or sends Placeholder16 as an event. The balance visibility flag lives here, so it survives
 * reloads and is copied into each new summary.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletViewModel(private val userState: UserState) : ViewModel() {
    /**
     * With replay 0 and one extra slot that drops the oldest value, emit never suspends, but an
     * event sent while nobody is collecting is lost.
     */
    private val _events = MutableSharedFlow<CardEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<CardEvent> = _events.asSharedFlow()
    private val _state = MutableStateFlow<CardSummaryState>(NoneState16)
    val state = _state.asStateFlow()
    private var isBalanceVisible = true
    private var loadJob: Job? = null

    init {
        loadBalance()
    }

    fun toggleBalanceVisibility() {
        // When no summary is loaded yet, only the flag flips, and the next loaded summary uses it.
        isBalanceVisible = !isBalanceVisible
        val current = _state.value
        if (current is CardSummary) {
            // tryEmit on a MutableStateFlow always succeeds, so this is the same as setting value.
            _state.tryEmit(current.copy(isBalanceVisible = isBalanceVisible))
        }
    }

    fun loadBalance() {
        _state.value = NoneState16
        // Cancelling the previous load stops an older, slower result from overwriting a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A result that is not a SuccessResult, or one whose value is null, is treated as a
            // failure.
            val apiResult = (userState.fetch() as? SuccessResult)?.value
            val firstAccount = apiResult?.cards?.firstOrNull()
            // A successful result with no cards also leads to the Placeholder16 event, and the
            // state then stays NoneState16.
            if (apiResult != null && firstAccount != null) {
                val balance = NumberFormats2.formatCurrency(apiResult.amount)
                // The pending balance is carried in cardAvailableBalance, and isCardActivated is true when
                // the first account has a nickname.
                val pending = NumberFormats2.formatCurrency(apiResult.limit)
                val hasNickname = firstAccount.nickname != null
                _state.emit(
                    CardSummary(
                        cardTransactionList = emptyList(),
                        cardBalance = balance,
                        cardAvailableBalance = pending,
                        isCardActivated = hasNickname,
                        isBalanceVisible = isBalanceVisible,
                        cardId = firstAccount.name
                    )
                )
            } else {
                _events.emit(Placeholder16)
            }
        }
    }
}
