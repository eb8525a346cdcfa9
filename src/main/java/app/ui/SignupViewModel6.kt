/*
 * Validates the signup form text held in email and password as the user types, exposes overall
 * validity as LiveData, and posts single events for the continue, submit and back actions. Each
 * text watcher stores its field and calls refreshValidity. Validity requires the document check,
 * the password check and the minimum-length match to all pass. submitSignup saves a signup
 * intention built from the form data.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.SignupUserFormData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignupViewModel6(
    private val signupUseCase: RetryPolicy,
    private val emailValidator: StringMatcher,
    private val passwordValidator: StringValidator,
    private val documentValidator: AciService,
    private val signupRepository: SignupIntentionService
) : BaseViewModel() {
    /**
     * This is read once from signupUseCase.retryCount at construction, then passed with the
     * password to emailValidator.matches and reported in AgeLimit.
     */
    private var minimumLength = signupUseCase.retryCount
    private var email: String = StringTable.decodeString(46039)
    private var password: String = StringTable.decodeString(46039)

    private val _validity: MutableLiveData<Boolean> = MutableLiveData(false)
    val validity: LiveData<Boolean> = _validity

    val events: SingleEventLiveData<SignupFormEvent> = SingleEventLiveData()

    private var formValid: Boolean? = null


    private fun refreshValidity() {
        // postValue delivers the value on the main thread later and can be called from any thread;
        // several rapid edits may merge into the latest value.
        _validity.postValue(isDocumentValid() && isPasswordValid() && isPasswordAllowed())
    }

    private fun isDocumentValid(): Boolean = documentValidator.validate(email)

    private fun isPasswordValid(): Boolean = passwordValidator.validate(password)

    private fun isPasswordAllowed(): Boolean = emailValidator.matches(password, minimumLength)



    fun onContinueClicked() {
        // InvalidDocument only for non-blank text that fails the check; blank or valid text posts
        // EmptyAction.
        if (isDocumentValid().not() && email.isNotBlank()) {
            events.postValue(InvalidDocument)
        } else {
            events.postValue(EmptyAction)
        }
    }

    fun onSubmitClicked() {
        // A blank password posts nothing. Otherwise the first failing check decides: a failed
        // password check posts Hidden before the length check can post AgeLimit.
        if (password.isNotBlank()) {
            when {
                isPasswordValid().not() -> events.postValue(Hidden)
                isPasswordAllowed().not() -> events.postValue(AgeLimit(minimumLength))
                else -> events.postValue(FormValid)
            }
        }
    }


    /**
     * Passes the user data to the repository as a signup intention.
     */

    fun submitSignup(signupUserFormData: SignupUserFormData): Job = viewModelScope.launch {
        // This runs in viewModelScope, and the returned Job lets callers wait for the save or
        // cancel it.
        signupRepository.saveIntention(SignupIntentionEntity.createFromSignupUserFormData(signupUserFormData))
    }

    /**
     * Only an explicit true posts OpenVerificationEvent; null and false both post IdleState67.
     */
    fun onBackPressed() = if (formValid == true) {
        events.postValue(OpenVerificationEvent)
    } else {
        events.postValue(IdleState67)
    }

    /**
     * Text watcher that stores the typed email and revalidates the form.
     */

    fun createNavigation() = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, add: Int) {
            email = s?.toString() ?: StringTable.decodeString(46039)
            // Revalidation runs on every keystroke, even while the other field is still empty.
            refreshValidity()
        }
    }

    /**
     * Text watcher that stores the typed password and revalidates the form.
     */

    fun createStateMachine() = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, add: Int) {
            password = s?.toString() ?: StringTable.decodeString(46039)
            refreshValidity()
        }
    }
}
