/*
 * Saves a signup intention built from the user's form data. The work is launched in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.SignupUserFormData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignupViewModel3(
    private val repository: SignupIntentionService
) : BaseViewModel() {
    fun submitSignup(form: SignupUserFormData): Job = viewModelScope.launch {
        val intention = SignupIntentionEntity.createFromSignupUserFormData(form)
        repository.saveIntention(intention)
    }
}
