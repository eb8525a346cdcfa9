/*
 * Drives pin entry. submitPin checks pinInput with the validator: a match posts a success event,
 * and a miss decrements the stored attempts counter and locks with a countdown at zero.
 * onFingerprintResult records which success event to use, then starts the countdown if the
 * fingerprint check is blocked, or else posts fingerprint and network events. Every one-off UI
 * result goes out through events.
 */
package app.ui

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import br.com.evlavan.core.session.UserSession
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

internal class PinEntryViewModel(
    private val navigator: PinNavigator,
    private val pinValidator: StringPredicate,
    private val sessionManager: ToggleListener,
    private val biometricHelper: Activatable,
    private val userSession: UserSession,
    internal val lockState: Listener,
    private val fingerprintCheck: BlsService,
    private val pinAttemptsHelper: Clock4,
    suspendEmitter: SuspendEmitter,
    booleanCallback: BooleanCallback,
    private val networkStatus: Flaggable,
    private val analytics: AnalyticsFacade,
    private val resourceProvider: Dispatchers,
) : BalanceViewModel(suspendEmitter, booleanCallback) {

    /**
     * The timer is built on first use, so the lockout length is read from pinAttemptsHelper once
     * and turned from minutes to millis; 5 gives a 300000 ms timer.
     */
    private val countdownTimer: CountDownTimer by lazy {
        val minutes = TimeUnit.MINUTES.toMillis(pinAttemptsHelper.getNow())
        ExpirationTimer(this, minutes)
    }

    private var pinSubmitted = false
    private var useBiometricFallback = false

    val events = SingleEventLiveData<SealedBase>()
    val pinInput = MutableLiveData<String>()

    override fun onCleared() {
        countdownTimer.cancel()
        super.onCleared()
    }

    fun submitPin() {
        // A null input falls back to a decoded default string before validation.
        val pin = pinInput.value ?: HiddenStrings.decodeString(2110)
        if (pinValidator.test(pin)) {
            sessionManager.onChanged(false)
            userSession.cleanInvalidPinAttemptsLeft()
            // Which success event is sent depends on the flag stored by the last
            // onFingerprintResult call.
            events.postValue(if (useBiometricFallback) EmptyState43 else NoAlertState)
        } else {
            // The stored count is decremented before the check. With 1 left, a wrong pin stores 0
            // and locks.
            val attemptsLeft = userSession.getInvalidPinAttemptsLeft() - 1
            userSession.setInvalidPinAttemptsLeft(attemptsLeft)
            // A count at or below zero locks and starts the timer in the same call, so no attempts
            // event is posted for that pin.
            if (attemptsLeft <= 0) {
                lockState.setEnabled(true)
                countdownTimer.start()
            } else {
                events.postValue(AttemptsLeft(attemptsLeft))
            }
        }
    }

    fun goBack() = navigator.navigateBack()

    /** Set by the lockout countdown while it runs. */
    fun setPinSubmitted(submitted: Boolean) {
        pinSubmitted = submitted
    }

    /** Clears the typed pin. */
    fun resetPinInput() {
        pinInput.value = ""
    }

    fun onFingerprintResult(fingerprintEnabled: Boolean, useBiometricFallback: Boolean) {
        this.useBiometricFallback = useBiometricFallback
        if (fingerprintCheck.isBlocked()) {
            // While blocked, the countdown starts here only if pinSubmitted is false.
            if (!pinSubmitted) {
                countdownTimer.start()
            }
        } else {
            events.postValue(FingerprintUnavailableState)

            // The fingerprint event is posted only when it is enabled and the helper is active;
            // failing that, the idle event is posted only when the network is not flagged.
            when {
                fingerprintEnabled && biometricHelper.isActive() -> {
                    events.postValue(EmptyState9)
                }

                !networkStatus.isFlagged() -> {
                    events.postValue(IdleState53)
                }
            }
        }
    }

    /**
     * Takes the same success path as a valid pin, but skips validation and leaves the attempts
     * counter as it is.
     */
    fun retryAfterError() {
        sessionManager.onChanged(false)
        events.postValue(if (useBiometricFallback) EmptyState43 else NoAlertState)
    }
}
