/*
 * Drives a contact-to-transfer screen from two required saved-state values. resultState loads
 * settings for contactName, restarting on each retry, and transformLatest cancels any fetch still
 * running. With WhileSubscribed(5000), the upstream stops five seconds after the last collector
 * leaves, and a later subscriber starts a fresh load. fetchContact and startTransfer each run in
 * viewModelScope, update state, and report their outcome as one-shot events on sharedEvents.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ContactTransferViewModel(
    savedState: SavedStateHandle,
    private val contactService: RemoteQueryApi,
    private val transferService: CashOutRepository,
) : ViewModel() {

    /**
     * A missing key makes get return null, so error throws while the ViewModel is being
     * constructed.
     */
    val accountId: String = savedState.get<String>(StringTable.decodeString(53600))
        ?: error(StringTable.decodeString(53601))

    val contactName: String = savedState.get<String>(StringTable.decodeString(53602))
        ?: error(StringTable.decodeString(53601))

    /**
     * A conflated channel keeps only the newest value, so several quick retries collapse into one
     * reload and send never suspends.
     */
    private val retryChan = Channel<Boolean>(Channel.CONFLATED)

    /**
     * With no replay, a collector that subscribes late misses earlier events. The single extra
     * slot with DROP_OLDEST means emit never suspends, but an unread event is lost when a newer
     * one arrives.
     */
    private val _events = MutableSharedFlow<ContactTransferEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val sharedEvents: SharedFlow<ContactTransferEvent> = _events.asSharedFlow()

    private val _state = MutableStateFlow<ConstantsBase>(ConstantsBase.Initial)
    val state: StateFlow<ConstantsBase> = _state.asStateFlow()

    /**
     * catch turns an exception from fetchSettings into ErrorFallbackState, so resultState receives
     * a value instead of the flow failing.
     */
    private val resultFlow = SafeFlow(
        flow {
            emit(contactService.fetchSettings(contactName, true))
        }
    ).catch {
        emit(ErrorFallbackState)
    }

    // Each value on retryChan restarts the lookup; a retry first shows the idle state again
    val resultState: StateFlow<CashOutAccountsState> = retryChan.receiveAsFlow()
        .onStart { retryChan.send(false) }
        .transformLatest { retry ->
            emitAll(
                resultFlow.onStart {
                    // The first load relies on the initial value from stateIn; only retries emit
                    // CashOutAccountsLoading again.
                    if (retry) {
                        emit(CashOutAccountsLoading)
                    }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CashOutAccountsLoading)

    /**
     * Shows NoDataState while fetchProfile runs for accountId. Success emits
     * OpenHomeTransferEvent, and failure restores Initial before emitting Error.
     */
    fun fetchContact() {
        val launchHere = viewModelScope
        launchHere.launch {
            // State stays NoDataState on success and only falls back to ConstantsBase.Initial on the error
            // branch.
            _state.emit(NoDataState)
            when (val result = contactService.fetchProfile(this@ContactTransferViewModel.accountId)) {
                is SuccessResult -> {
                    val profile = result.value as ResultPair
                    _events.emit(OpenHomeTransferEvent)
                }

                is FailedResult -> {
                    val error = result.value as ApiError
                    _state.emit(ConstantsBase.Initial)
                    _events.emit(ContactTransferEvent.Error)
                }
            }
        }
    }

    /**
     * This runs in its own coroutine, and the conflated send returns immediately, so the launch
     * finishes at once and the reload happens in resultState's collector.
     */
    fun retry() {
        val launchHere = viewModelScope
        launchHere.launch {
            retryChan.send(true)
        }
    }

    /**
     * The parameter shadows the property: nameOrCompany gets the parameter, ownerName the property.
     */
    fun startTransfer(contactName: String, accountModel: Checkout) {
        val launchHere = viewModelScope
        launchHere.launch {
            // keyType is always MANUAL, and accountType stores the status enum's name as text
            // rather than the enum itself.
            val record = InstitutionRecord(
                nameOrCompany = contactName,
                keyType = KeyType.MANUAL,
                bankCode = accountModel.description,
                bank = accountModel.reference,
                agency = accountModel.token,
                accountNumber = accountModel.secret,
                accountType = accountModel.status.name,
                ownerName = this@ContactTransferViewModel.contactName,
            )
            // OpenAmountTransferEvent is emitted only after saveSettings returns; if it throws, no event is sent.
            transferService.saveSettings(record)
            _events.emit(OpenAmountTransferEvent)
        }
    }
}
