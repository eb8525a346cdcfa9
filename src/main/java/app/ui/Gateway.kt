package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The resume step of a Pix transfer: shows the transfer kept by the earlier steps and sends it with
 * the token that the token screen returns. [featureConfig] is handed in by GatewayFactory; no step
 * here reads it.
 */
class Gateway(private val repository: CashOutRepository, featureConfig: FeatureConfig) : ViewModel(),
    DefaultLifecycleObserver {

    private val state = MutableStateFlow<TransferResumeUiState>(TransferResumeLoading)

    // Buffered, so an event sent while the screen is stopped behind the token screen still arrives.
    private val events = Channel<TradeMarker>(Channel.BUFFERED)

    fun resumeState(): StateFlow<TransferResumeUiState> = state

    // One flow for every call, so the screen keeps collecting the same one across recompositions.
    private val userEventFlow: Flow<TradeMarker> = events.receiveAsFlow()

    fun userEvents(): Flow<TradeMarker> = userEventFlow

    /** Reloads the summary each time the screen resumes, so an amount changed meanwhile shows. */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            val record = repository.loadSettings()
            // A contact typed by hand carries its name; a Pix key takes it from the key found before.
            val name = record.nameOrCompany ?: when (val result = repository.fetchStatus(record.keyValue.orEmpty(), true)) {
                is SuccessResult -> result.value.contact?.name.orEmpty()
                is ResultFailure -> {
                    state.value = TransferResumeFailed(result.error.toWithdrawModel())
                    return@launch
                }
            }
            val today = DateFormatting.todayDate()
            state.value = TransactionSummary(name, formatCurrencyBigDecimal(record.amount.toString()), today, today)
        }
    }

    fun requestPix(date: String, message: String, embedToken: String) {
        viewModelScope.launch {
            events.send(NoneOption)
            val draft = toDeposit(repository.loadSettings(), date, message)
            when (val result = repository.fetchTransaction(false, draft, embedToken)) {
                is SuccessResult -> events.send(ConnectionStates.Finished)
                is ResultFailure -> events.send(SingleValueHolder(result.error.toWithdrawModel()))
            }
        }
    }

    fun setError(error: ActionItem) {
        events.trySend(SingleValueHolder(error))
    }
}
