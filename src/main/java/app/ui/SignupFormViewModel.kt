package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.SignupUserFormData

/**
 * ViewModel that handles the signup form.
 *
 * @constructor Initializes with the given [repository].
 * @property repository The service that saves the signup intention.
 */
internal class SignupFormViewModel(
    private val repository: SignupIntentionService
) : BaseViewModel() {

    /**
     * Starts from a decoded table entry, so validity is not known until updateValidity runs.
     */
    internal var password = StringTable.decodeString(34167)

    /**
     * Starts false, so observers see the password as invalid before any check runs.
     */
    private val passwordValidityMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    /** Exposes LiveData for observing the validity of the password. */
    val passwordValidity: LiveData<Boolean> = passwordValidityMutable

    /** Creates a new [SimpleTextWatcher] bound to this ViewModel. */
    fun getFactory(): SimpleTextWatcher = DigitsOnlyWatcher(this)

    /**
     * Submits the signup form data to the repository.
     *
     * @param signupData The data entered in the signup form.
     * @return A [Job] representing the coroutine operation.
     */
    fun submitSignup(signupData: SignupUserFormData) =
        viewModelScope.launch {
            // The form data is converted to an entity first, because the repository saves only
            // entities.
            val entity = SignupIntentionEntity.createFromSignupUserFormData(signupData)
            repository.saveIntention(entity)
        }

    internal fun updateValidity() {
        // Needs at least eight characters: seven characters posts false and eight posts true.
        passwordValidityMutable.postValue(password.length >= 8)
    }
}
