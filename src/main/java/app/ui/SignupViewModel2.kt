/*
 * Tracks signup inputs and whether submit may be enabled: each watcher gets this instance,
 * updateSubmitEnabled recomputes the flag from the three input fields and posts it, and
 * submitSignup saves the form as an intention inside a coroutine.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.SignupUserFormData

class SignupViewModel2(
    private val signupRepository: SignupIntentionService
) : BaseViewModel() {

    internal var nameInput: String = StringTable.lookup(55013)
    internal var emailInput: String = StringTable.lookup(55013)
    internal var passwordInput: String = StringTable.lookup(55013)

    /**
     * Starts false, so submit stays disabled until updateSubmitEnabled first runs.
     */
    private val submitEnabledMutable = MutableLiveData<Boolean>(false)
    val submitEnabled: LiveData<Boolean> = submitEnabledMutable

    val navigationEvents = SingleEventLiveData<SignupNavigationEvent>()

    fun nameStep(): SimpleTextWatcher = SignupNameWatcher(this)
    fun emailStep(): SimpleTextWatcher = SignupEmailWatcher(this)
    fun passwordStep(): SimpleTextWatcher = SignupPasswordWatcher(this)

    fun submitSignup(signupFormData: SignupUserFormData) = CoroutineLauncher.launch(viewModelScope) {
        val entity = SignupIntentionEntity.createFromSignupUserFormData(signupFormData)
        signupRepository.saveIntention(entity)
    }

    // Submit is enabled only when all three inputs are non-empty
    internal fun updateSubmitEnabled() {
        val enabled = nameInput.length >= 1 &&
                emailInput.length >= 1 &&
                passwordInput.length >= 1
        // postValue hands the value to the main thread, so this may be called from any thread;
        // rapid repeated calls may deliver only the last value.
        submitEnabledMutable.postValue(enabled)
    }
}
