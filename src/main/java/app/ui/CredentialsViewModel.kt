package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates the PIN: the PIN and its confirmation are typed in two fields, each checked when it
 * loses focus, and submit stores the PIN. [validityState] (the base's state) then tells where the
 * user goes next.
 *
 * @param pinSaver stores the new PIN.
 * @param lengthRule accepts the PIN's length.
 */
internal class CredentialsViewModel(
    private val pinSaver: ResultCallback,
    private val lengthRule: IndexPredicate,
    private val attemptsCleaner: AttemptsCleaner,
    private val sessionManager: ToggleListener,
    private val lockState: Listener,
    private val dispatchers: Dispatchers,
    suspendEmitter: SuspendEmitter,
    booleanCallback: BooleanCallback,
) : BalanceViewModel(suspendEmitter, booleanCallback) {

    private var input = ""
    private var confirmation = ""

    val validity = MutableLiveData(false)
    val results = SingleEventLiveData<Any>()
    val validityState get() = state

    val inputWatcher: SimpleTextWatcher = CredentialsTextWatcher(this)
    val confirmationWatcher: SimpleTextWatcher = InputTextWatcher(this)

    fun setInput(value: String) {
        input = value
    }

    fun setConfirmation(value: String) {
        confirmation = value
    }

    /** Submit is enabled once the PIN has a valid length and the confirmation repeats it. */
    fun validate() {
        validity.postValue(lengthRule.matches(input.length) && input == confirmation)
    }

    fun checkInput() {
        when {
            !lengthRule.matches(input.length) -> results.postValue(PinLengthInvalid)
            confirmation.isNotEmpty() && confirmation != input -> results.postValue(PasswordConfirmationMismatch)
        }
    }

    fun checkConfirmation() {
        when {
            !lengthRule.matches(confirmation.length) -> results.postValue(NoOpState)
            confirmation != input -> results.postValue(ErrorState)
        }
    }

    /** Stores the PIN, clears the attempts and the lock, and unlocks the session. */
    fun submit() {
        viewModelScope.launch(dispatchers.IO) {
            pinSaver.onResult(input)
            attemptsCleaner.execute()
            lockState.setEnabled(false)
            sessionManager.onChanged(false)
            results.postValue(EmptyPlaceholder4)
        }
    }
}
