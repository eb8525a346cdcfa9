package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * View model of EmailConfirmFragment: checks the code sent to the e-mail, and sends it again once
 * the resend wait is over.
 *
 * [resendCheck] and [resendClock] read the resend wait that [codeSender] starts on each send;
 * [attemptCheck] counts a wrong code and tells whether more attempts are allowed, and [attemptWait]
 * gives the seconds to wait when they are not.
 */
class EmailConfirmViewModel(
    private val codeSender: CodeVerifier2,
    private val codeValidator: SignUpCodeValidator,
    private val resendCheck: CheckSource,
    private val resendClock: Clock2,
    private val attemptCheck: ReadinessSource,
    private val attemptWait: TimestampSource,
) : BaseViewModel() {
    private val state = MutableSharedFlow<EmailConfirmState>(extraBufferCapacity = 1)
    private val events = MutableSharedFlow<SealedBaseB>(extraBufferCapacity = 1)

    fun uiState(): Flow<EmailConfirmState> = state.asSharedFlow()

    fun eventFlow(): Flow<SealedBaseB> = events.asSharedFlow()

    /** Starts the resend countdown when a wait is still running. */
    fun loadInitialData() {
        if (!resendCheck.isReady()) state.tryEmit(TimedDelay(resendClock.now().toInt()))
    }

    fun sendCode(email: String) {
        viewModelScope.launch {
            events.emit(LoadingEvent)
            // checkCode sends only when the resend wait is over, and then starts a new wait.
            val sent = codeSender.checkCode(email, true)
            events.emit(EmailSentEvent)
            if (sent) state.emit(EmailCodeResent)
            state.emit(TimedDelay(resendClock.now().toInt()))
        }
    }

    fun validateCode(email: String, code: String) {
        viewModelScope.launch {
            val result = codeValidator.validateCode(email, code)
            when {
                result?.isValidated == true -> state.emit(CodeValidated)
                attemptCheck.isReady() -> state.emit(InvalidCode)
                else -> state.emit(LoadedState(attemptWait.timestamp.toInt()))
            }
        }
    }
}
