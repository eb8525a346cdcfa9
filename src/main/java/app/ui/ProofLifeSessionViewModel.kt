/*
 * Runs a proof-of-life check for a CPF and reports each step as an event on a shared flow that the
 * screen collects. setCpf first sends the CPF through a gate fetch. The result then either
 * registers a user agent to get a session token, or looks up a token and watches its verification
 * stream. checkStatus polls with whatever sessionToken holds and may poll again after a delay,
 * using a retry count kept across calls.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvolia.sdk.JalvoLiaSDK
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProofLifeSessionViewModel(
    private val ticketRepository: AsyncFetcher,
    private val loginRepository: AssetInfoRepository,
    private val sessionRepository: RemoteFetcher,
    private val eventSource: Repository,
    private val statusRepository: CodeVerifier
) : ViewModel() {

    /**
     * Replaced by the hash from a successful registration and sent by checkStatus.
     */
    var sessionToken = StringTable.decodeString(40401)

    private var cpf = StringTable.decodeString(40401)

    private var retryCount = 2
    /**
     * With no replay and one buffered slot, emit never suspends. A new event is dropped while one
     * is still waiting for a slow collector, and events sent with no collector are lost.
     */
    private val eventFlow = MutableSharedFlow<FlagsBase>(0, 1, BufferOverflow.DROP_LATEST)
    val events = eventFlow.asSharedFlow()

    companion object

    fun setCpf(cpfValue: String) {
        cpf = cpfValue
        viewModelScope.launch {
            // Tells the screen the check has started before any network result arrives.
            eventFlow.emit(IdleState49)
            val gateResult = ticketRepository.fetch(cpfValue)
            if (gateResult is NoOpResult) {
                eventFlow.emit(NoCardType)
            } else if (gateResult is TokenCheckRefused) {
                registerUserAgent()
            } else if (gateResult is TokenCheckSucceeded) {
                validateCpf(cpfValue)
            }
        }
    }

    private suspend fun validateCpf(cpfValue: String) {
        val loginResult = loginRepository.fetchAssetInfo(cpfValue)
        if (loginResult is Idle13) {
            eventFlow.emit(AuthResultEvent(AuthResultType.TYPE_ERROR))
        } else if (loginResult is TokenState) {
            observeStatus(loginResult.token)
        }
    }

    private fun observeStatus(token: String) {
        // Each call starts another collector in viewModelScope, and earlier ones keep running
        // until their flow ends or the ViewModel is cleared.
        val flow = eventSource.verifyToken(token).onEach { status ->
            if (status == TokenRejected) {
                eventFlow.emit(AuthResultEvent(AuthResultType.TYPE_ERROR))
            } else if (status == TokenVerified) {
                eventFlow.emit(TokenVerifiedEvent)
            }
        }
        flow.launchIn(viewModelScope)
    }

    fun checkStatus() {
        viewModelScope.launch {
            val statusResult = statusRepository.verifyCode(sessionToken)
            if (statusResult is CodeCheckFailed) {
                eventFlow.emit(AuthResultEvent(AuthResultType.TYPE_ERROR))
                return@launch
            }
            if (statusResult is Empty) {
                // On Empty, the stored CPF goes through the token lookup and watch again.
                validateCpf(cpf)
                return@launch
            }
            if (statusResult is CpfSuccess) {
                eventFlow.emit(CpfSubmitted)
                retryAfterDelay()
            }
        }
    }

    private suspend fun registerUserAgent() {
        val userAgent = JalvoLiaSDK.createJalvoLiaAPIUserAgentString(StringTable.decodeString(40405))
        val result = sessionRepository.fetch(userAgent)
        if (result is ReconKey) {
            sessionToken = result.reconHash
            eventFlow.emit(StartProofLife)
        } else if (result is ResultCode) {
            // Code 412 asks the user to contact support, and any other code emits NoCardType.
            if (result.code == 412) {
                eventFlow.emit(AuthResultEvent(AuthResultType.TYPE_CONTACT_SUPPORT))
            } else {
                eventFlow.emit(NoCardType)
            }
        }
    }

    // Polls the status again after five seconds while retries remain
    private suspend fun retryAfterDelay() {
        // retryCount is never reset. Starting from 2, three CpfSuccess polls in a row give two
        // re-polls about 5 s apart, then StatusRetriesExhausted.
        if (retryCount > 0) {
            delay(5000L)
            checkStatus()
            retryCount--
        } else {
            eventFlow.emit(StatusRetriesExhausted)
        }
    }

    fun notifyDone() {
        // tryEmit lets this be called from non-suspending code, and it returns false when the
        // buffer slot is taken.
        eventFlow.tryEmit(DoneState)
    }

    fun emitError() {
        eventFlow.tryEmit(AuthResultEvent(AuthResultType.TYPE_ERROR))
    }

    fun resubmitCpf() {
        setCpf(cpf)
    }
}
