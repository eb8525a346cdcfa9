/*
 * Holds the state of the signup email step, centred on emailEntity, which the text watcher it
 * creates can reach through this instance. Validity is posted to isEmailValid, and submitEmail
 * emits a navigation event that depends on it. signup moves registerState from Loading to Success
 * or Error based on the code check. continueSignup with a token loads a stored intention and emits
 * a form event. Every outcome of that load returns the state to Input.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.domain.entity.signup.EmailValidatedEntity
import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateError
import br.com.evlavan.domain.entity.signup.RegisterStateInput
import br.com.evlavan.domain.entity.signup.RegisterStateLoading
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import kotlinx.coroutines.launch

class SignupEmailViewModel(
    internal val repository: EmailValidator,
    private val emailValidator: EmailValidator2,
    private val sessionManager: SessionManager,
    internal val analytics: StringMatcher2,
    internal val configProvider: PrefixFilter,
    private val signupService: CodeVerifier2,
    private val intentionRepository: SignupIntentionRepository
) : BaseViewModel() {
    internal var emailHint: String = HiddenStrings.decodeString(40155)
    /**
     * The entity starts invalid, so submitEmail before any update posts EmptyFeeState.
     */
    internal var emailEntity = EmailValidatedEntity(false, HiddenStrings.decodeString(40155))

    private val validityState = MutableLiveData(false)
    val isEmailValid: LiveData<Boolean> = validityState
    internal val suggestions: List<String> = sessionManager.suggestions()
    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val registerState = MutableLiveData<RegisterState>(RegisterStateInput)

    fun getFactory(): SimpleTextWatcher {
        return SignupEmailTextWatcher(this)
    }

    /**
     * postValue allows calls from any thread, and observers see the value later on the main
     * thread.
     */
    internal fun updateValidityState() {
        validityState.postValue(emailEntity.isValid)
    }

    fun submitEmail() {
        if (emailEntity.isValid) {
            navigationEvents.postValue(HideEmailSuggestions)
        } else {
            navigationEvents.postValue(EmptyFeeState)
        }
    }

    fun getFormattedEmail(): String {
        return emailEntity.emailFormatted
    }

    fun validateEmail(email: String): String {
        // Posted on every call, before validation and whatever its result.
        navigationEvents.postValue(ErrorState)
        return emailValidator.validateWithHint(emailHint, email)
    }

    fun signup() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting the value directly shows
            // Loading before checkCode suspends.
            registerState.value = RegisterStateLoading
            // The check uses the formatted email, not the raw input.
            val result = signupService.checkCode(emailEntity.emailFormatted)

            if (result) {
                registerState.value = RegisterStateSuccess
            } else {
                registerState.value = RegisterStateError
            }
        }
    }

    fun continueSignup(intentionToken: String? = null) {
        // Loading is set right away. The launched load reports back through postValue, so its
        // later values overwrite this one.
        registerState.value = if (intentionToken == null) {
            RegisterStateInput
        } else {
            loadSignupIntention(intentionToken)
            RegisterStateLoading
        }
    }

    private fun loadSignupIntention(intentionToken: String) {
        viewModelScope.launch {
            val result = intentionRepository.fetchIntention(intentionToken)
            // Both a failed result and a null intention fall back to Input without navigating.
            if (result !is SuccessResult) {
                registerState.postValue(RegisterStateInput)
                return@launch
            }

            val intention = result.value ?: run {
                registerState.postValue(RegisterStateInput)
                return@launch
            }
            val signupUserForm = SignupIntentionEntity.convertToSignupUserFormData(intention)
            // The form event is posted before the state reset to Input.
            navigationEvents.postValue(SignupFormState(signupUserForm))
            registerState.postValue(RegisterStateInput)
        }
    }
}
