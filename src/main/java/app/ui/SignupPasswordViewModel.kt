/*
 * Backs a sign-up form by testing user text against patterns from StringTable and reporting
 * outcomes through LiveData. It also launches registration and intention saving in viewModelScope.
 * validateEmail chains into validateDocument, so each call posts exactly one navigate result:
 * ShowEmailError, EmptyState6 or NoneResult. validateFields sets all five field-validity flags
 * from one string and may then set navigate to EmptyState6. register streams each RegisterState
 * the use case emits into registerState.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.SignupUserFormData
import kotlinx.coroutines.launch

class SignupPasswordViewModel(
    private val emailRegex: RegexMatcher,
    private val passwordValidator: CaseInsensitiveMatcher,
    private val registerUseCase: RegisterUseCase,
    private val featuresProvider: FeaturesProvider2,
    private val saveIntentionUseCase: SignupIntentionService,
    private val analytics: AnalyticsFacade
) : BaseViewModel() {
    /** The analytics tracker, which RegisterStateCollector logs the sign-up through. */
    val tracker: AnalyticsFacade get() = analytics

    /**
     * Shared by the email checks, which post to it, and by checkAndNavigate, which sets it
     * directly. Observers see only the latest result.
     */
    private val _navigate: MutableLiveData<BaseResult> = MutableLiveData()
    val navigate: MutableLiveData<BaseResult>
        get() = _navigate

    fun validateEmail(email: String) {
        // This first pattern gates the second: only text that matches it reaches validateDocument.
        val isValidEmail = emailRegex.matches(
            input = email,
            pattern = StringTable.decodeString(27426)
        )
        if (isValidEmail) {
            validateDocument(email)
        } else {
            _navigate.postValue(ShowEmailError)
        }
    }

    /**
     * Tests the same email text against another pattern, posting EmptyState6 on a match or
     * NoneResult otherwise.
     */
    private fun validateDocument(email: String) {
        val isValidDocument = emailRegex.matches(
            input = email,
            pattern = StringTable.decodeString(27423)
        )
        if (isValidDocument) {
            _navigate.postValue(EmptyState6)
        } else {
            _navigate.postValue(NoneResult)
        }
    }

    /**
     * Each field flag starts false, so observers see every field as invalid until validateFields
     * runs.
     */
    private val _addressValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val addressValid: MutableLiveData<Boolean>
        get() = _addressValid

    private val _nameValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val nameValid: MutableLiveData<Boolean>
        get() = _nameValid

    private val _phoneValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val phoneValid: MutableLiveData<Boolean>
        get() = _phoneValid

    private val _emailValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val emailValid: MutableLiveData<Boolean>
        get() = _emailValid

    private val _documentValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val documentValid: MutableLiveData<Boolean>
        get() = _documentValid

    fun validateFields(document: String) {
        validateFormFields(document)
    }

    private fun validateFormFields(navigateCondition: String) {
        // Assigning value directly, unlike postValue, must happen on the main thread, so
        // validateFields has to be called from it. The same input string is tested for all five
        // flags and then for navigation.
        _emailValid.value = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27418)
        )
        _phoneValid.value = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27419)
        )
        _documentValid.value = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27420)
        )
        _addressValid.value = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27421)
        )
        _nameValid.value = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27422)
        )
        checkAndNavigate(navigateCondition)
    }

    private fun checkAndNavigate(navigateCondition: String) {
        val isNavigate = emailRegex.matches(
            input = navigateCondition,
            pattern = StringTable.decodeString(27417)
        )
        // When the pattern misses, nothing is set, so navigate keeps whatever value it held
        // before.
        if (isNavigate) {
            _navigate.value = EmptyState6
        }
    }

    fun validatePassword(password: String): Boolean = passwordValidator.matches(text = password)

    /**
     * Reads the feature set on every call instead of caching it in the view model.
     */
    fun isPasswordValidationEnabled(): Boolean {
        return featuresProvider.getFeatures().isSignupPasswordValidation
    }

    private val _registerState = MutableLiveData<RegisterState>()
    val registerState: MutableLiveData<RegisterState>
        get() = _registerState

    /**
     * Each call launches a new coroutine, so repeated calls can collect concurrently and
     * interleave their states. Assigning value inside collect relies on viewModelScope running on
     * the main dispatcher, and collection stops when the view model is cleared.
     */
    fun register(userInputs: SignupUserFormData) =
        viewModelScope.launch {
            registerUseCase
                .register(userInputs)
                .collect { state -> _registerState.value = state }
        }

    /**
     * Converts the form data into an intention entity and saves it without reporting any result;
     * the returned Job is the caller's only handle.
     */
    fun saveIntention(signupUserFormData: SignupUserFormData) =
        viewModelScope.launch {
            val intention =
                SignupIntentionEntity.createFromSignupUserFormData(signupUserFormData)
            saveIntentionUseCase.saveIntention(intentionEntity = intention)
        }
}
