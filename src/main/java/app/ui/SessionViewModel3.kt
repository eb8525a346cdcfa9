/*
 * Drives a screen from RemoteQueryApi calls, using three ids read from SavedStateHandle at
 * construction. resultState loads settings through fetchSettings on first collection and again on
 * each retry(), and as a side effect sets rememberMe and pin. login() and verifyPin() then call
 * the repository, set state to AccountDeleting, and report outcomes as one-shot
 * ContactAccountEvent values. Because login() reads rememberMe and verifyPin() sends pin, their
 * results depend on whether a settings load has finished first.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class SessionViewModel3(
    val savedState: SavedStateHandle,
    private val repository: RemoteQueryApi
) : ViewModel() {

    private val accountId: String
    private val username: String
    private val sessionToken: String
    /**
     * Starts as AccountIdType.CACC.idType and is replaced by setPin or a successful settings load,
     * whichever runs last.
     */
    private var pin = AccountIdType.CACC.idType
    /**
     * Stays false until a settings load succeeds; login() reads it to choose between OpenAccount
     * and NavigateBack.
     */
    private var rememberMe: Boolean = false
    /**
     * CONFLATED keeps only the newest unreceived value, so several quick retry() calls collapse
     * into one reload.
     */
    private val retryChannel = Channel<Boolean>(Channel.CONFLATED)

    /**
     * With no replay and one buffered slot dropping the oldest, emit never suspends; events sent
     * while nobody collects are lost, and a slow collector may miss older ones.
     */
    private val mutableEvents = MutableSharedFlow<ContactAccountEvent>(
        0,
        1,
        BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<ContactAccountEvent> = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow<ContactAccountDeleteState>(IdleState41)
    val state: StateFlow<ContactAccountDeleteState> = mutableState.asStateFlow()

    init {
        // Each of the three keys is required; a missing one throws IllegalStateException with the
        // same message, so construction fails unless all three are present.
        accountId = savedState[HiddenStrings.decodeString(13473)] ?: throw IllegalStateException(HiddenStrings.decodeString(13474))
        username = savedState[HiddenStrings.decodeString(13475)] ?: throw IllegalStateException(HiddenStrings.decodeString(13474))
        sessionToken = savedState[HiddenStrings.decodeString(13476)] ?: throw IllegalStateException(HiddenStrings.decodeString(13474))
    }

    fun login() {

        viewModelScope.launch {
            mutableState.emit(AccountDeleting)

            when (val result = repository.fetchBalance(accountId, sessionToken)) {
                is SuccessResult -> {
                    with(result.value) {

                        // Example: two loaded accounts set rememberMe true, so this emits
                        // OpenAccount with flags true and false; one account, or no finished load,
                        // emits NavigateBack.
                        if (rememberMe) {
                            mutableEvents.emit(
                                ContactAccountEvent.OpenAccount(
                                    accountId,
                                    username,
                                    sessionToken,
                                    true,
                                    false
                                )
                            )
                        } else {
                            mutableEvents.emit(ContactAccountEvent.NavigateBack)
                        }
                    }
                }
                is ErrorResult -> {
                    result.run {
                        // Only the error path returns state to IdleState41; on success it stays
                        // AccountDeleting while navigation is emitted.
                        mutableState.emit(IdleState41)
                        mutableEvents.emit(ContactAccountEvent.ShowDeleteError)
                    }
                }
            }
        }
    }

    fun verifyPin() {
        viewModelScope.launch {
            mutableState.emit(AccountDeleting)

            // Sends the current pin, which is the loaded status idType unless setPin ran after the
            // load.
            when (val result = repository.fetchTransactions(accountId, sessionToken, pin)) {
                is SuccessResult -> {
                    with(result.value) {
                        mutableEvents.emit(
                            ContactAccountEvent.OpenAccount(
                                accountId,
                                username,
                                sessionToken,
                                false,
                                true
                            )
                        )
                    }
                }
                is ErrorResult -> {
                    result.run {
                        mutableState.emit(IdleState41)
                        mutableEvents.emit(ContactAccountEvent.ShowSaveError)
                    }
                }
            }
        }
    }

    fun openAccount() {

        viewModelScope.launch {
            // Only emits NavigateBack, with no repository call or state change.
            mutableEvents.emit(ContactAccountEvent.NavigateBack)
        }
    }

    fun retry() {

        viewModelScope.launch {
            // True marks a user retry, which makes resultState show NoneState13 before reloading.
            retryChannel.send(true)
        }
    }

    fun setPin(pin: String) {
        this.pin = pin
    }

    /**
     * A cold flow, so every collection runs fetchSettings anew; exceptions from the call or the
     * mapping become ResetState through catch.
     */
    private val results: Flow<AbstractSupport> =
        flow { emit(repository.fetchSettings(username, true)) }
            .map { result ->
                // keeps the stored login options before turning the result into screen state
                when (result) {
                    is SuccessResult -> {
                        // The account shown is the one whose name is the session token.
                        val accounts = toSummary(result.value).contacts[0].accounts
                        // first throws when no account matches, and contacts[0] throws on an empty
                        // list; the catch below turns either into ResetState.
                        val settings = accounts.first { it.name == sessionToken }
                        rememberMe = accounts.size > 1
                        pin = settings.status.idType
                        ValueState(settings)
                    }
                    is ErrorResult -> ResetState
                }
            }
            .catch { emit(ResetState) }
    /**
     * The initial false starts the first load without NoneState13; a retry emits NoneState13 first,
     * and transformLatest cancels any load still running. Upstream stays active for 5 s after the
     * last collector leaves.
     */
    val resultState: StateFlow<AbstractSupport> = retryChannel
        .receiveAsFlow()
        .onStart { retryChannel.send(false) }
        .transformLatest { retry ->
            emitAll(results.onStart {
                // Only retries show NoneState13 here, not the initial false sent by onStart.
                if (retry) emit(NoneState13)
            })
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NoneState13)
}
