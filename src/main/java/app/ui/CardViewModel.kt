/*
 * Drives a code-verification screen. setEmail refreshes the session to find an email, fetchAccount
 * requests a code and restarts a one-minute countdown, and verifyCode submits the code. Screen
 * state goes out through a StateFlow of EmailBase values. One-off outcomes go out on a small
 * SharedFlow.
 */
package app.ui

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CardViewModel(
    private val repository: SessionRepository,
    private val balanceService: TokenRequester,
    private val cardGateway: TokenGateway,
) : ViewModel() {
    /**
     * With no replay and one buffered slot, emit never suspends, a late subscriber misses earlier
     * events, and a second unread event pushes out the first.
     */
    val events = MutableSharedFlow<CardVerificationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow = events.asSharedFlow()

    private val mutableState = MutableStateFlow<EmailBase>(IdleState15)
    val stateFlow = mutableState.asStateFlow()

    private var email: String = StringTable.decodeString(20908)

    private var timer: CountDownTimer? = null

    /**
     * The email stored here is what fetchAccount sends when no card id is given, while the
     * session's email only sets the address shown.
     */
    fun setEmail(email: String) {
        this.email = email
        viewModelScope.launch {
            when (val result = repository.refresh(false)) {
                is SuccessResult -> {
                    // A missing email is handled like a failed refresh
                    val token = result.value.email
                    if (token != null) {
                        fetchAccount(token, null)
                    } else {
                        events.emit(NetworkErrorEvent)
                    }
                }
                is FailedResult -> events.emit(NetworkErrorEvent)
            }
        }
    }

    fun refresh() {
        fetchAccount()
    }

    fun verifyCode(code: String) {
        viewModelScope.launch {
            // The state changes before the call and keeps the current email. It changes to
            // EmailValue only when no token comes back; on success the state stays as it is, and
            // CodeAcceptedEvent is the only signal.
            mutableState.emit(EmailError(mutableState.value.email))
            val result = cardGateway.requestToken(
                email,
                code
            )
            if (result.getOrNull() != null) {
                events.emit(CodeAcceptedEvent)
            } else {
                mutableState.emit(EmailValue(mutableState.value.email))
            }
        }
    }

    /**
     * Any running ticker is cancelled before a new one is built, so repeated fetches restart the
     * countdown from a full minute instead of stacking timers.
     */
    private fun startCountdown(): Job {
        return viewModelScope.launch {
            timer?.cancel()
            timer = CountdownTicker(
                this@CardViewModel,
                TIMEOUT_MILLIS,
                TICK_MILLIS
            ).start()
        }
    }

    fun fetchAccount(targetEmail: String? = null, cardId: String? = null) {
        viewModelScope.launch {
            // An explicit email wins; otherwise the email already in the state is shown again,
            // which is what refresh() relies on.
            val address = targetEmail ?: stateFlow.value.email
            startCountdown()
            mutableState.emit(EmailInput(address))
            // The request uses cardId when one is given and the stored email otherwise, which need
            // not match the address shown.
            val result = balanceService.request(cardId ?: email)
            // A null result counts as failure. A non-null result emits GenericErrorEvent and then
            // moves the state to EmailAddress2.
            if (result.getOrNull() == null) {
                events.emit(NetworkErrorEvent)
            } else {
                events.emit(GenericErrorEvent)
                mutableState.emit(EmailAddress2(address))
            }
        }
    }

    override fun onCleared() {
        // Stops the ticker, which was given this instance, from ticking after the ViewModel is
        // cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    companion object {
        /**
         * That is 60 000 ms in total at 1 000 ms per tick, so about 60 ticks per countdown.
         */
        private val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1)

        private val TICK_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
