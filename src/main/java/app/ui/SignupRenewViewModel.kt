package app.ui

import android.widget.CompoundButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.States
import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.SignupUserFormData

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Holds the renewal signup form's field values, turns them into submit and number-field LiveData,
 * and runs zip code, city and signup-intention calls in viewModelScope, reporting progress through
 * viewStateEvent.
 */
class SignupRenewViewModel(
    private val zipCodeRepository: ZipCodeService,
    private val cityRepository: CitiesService,
    internal val signupRepository: ZipCodeMapping,
    internal val tracker: ZipCodeValidator,
    private val intentionRepository: SignupIntentionService
) : BaseViewModel() {

    /**
     * These field values are read by refreshSubmitEnabled. The watchers below each receive this
     * view model, which gives them access to these internal fields.
     */
    internal var cep = StringPool.get(2758)
    internal var street = StringPool.get(2758)
    internal var city = StringPool.get(2758)
    internal var number = StringPool.get(2758)
    internal var termsAccepted = false
    private var noNumberChecked = false
    /**
     * Set only by fetchCities when it gets a non-empty argument, so retryFetchCities can repeat
     * the last real request.
     */
    private var lastCep = StringPool.get(2758)

    private val states = States.values()
    internal val cities: MutableList<CitiesResponses> = mutableListOf()
    /**
     * Supplies clientId and clientSecret to both the zip code and the city requests.
     */
    private val stateSelection = ClientCredentials()

    val viewStateEvent = SingleEventLiveData<SignupRenewViewState>()

    private val _submitEnabled = MutableLiveData(false)
    val submitEnabledLive: LiveData<Boolean> = _submitEnabled

    private val _numberEnabled = MutableLiveData(true)
    val numberEnabledLive: LiveData<Boolean> = _numberEnabled

    val zipCodeWatcher: SimpleTextWatcher= ZipCodeWatcher(this)
    val streetWatcher: SimpleTextWatcher= CityNameWatcher(this)
    val cityWatcher: SimpleTextWatcher = InputWatcher(this)
    val numberWatcher: SimpleTextWatcher = SignupRenewNumberWatcher(this)

    val noNumberListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onNoNumberChecked(buttonView, isChecked)
    }

    /**
     * The flag is stored before refreshSubmitEnabled runs, so the new submit state already counts
     * the box. A checked box disables the number field and can stand in for an empty number.
     */
    private fun onNoNumberChecked(buttonView: CompoundButton, q: Boolean) {
        _numberEnabled.postValue(!q)
        noNumberChecked = q
        refreshSubmitEnabled()
    }

    /**
     * Posts SelectableHintState when the flow starts and EditEnabledState if it fails. Emitted
     * values go to ZipCodeCollector.
     */
    fun lookupZipCode(cep: String) {
        CoroutineLauncher.launch(viewModelScope) {
            zipCodeRepository.fetchZipCode(cep, stateSelection.clientId, stateSelection.clientSecret)
                .onStart { viewStateEvent.postValue(SelectableHintState) }
                .catch { viewStateEvent.postValue(EditEnabledState) }
                .collect(ZipCodeCollector(this@SignupRenewViewModel))
        }
    }

    /**
     * Matches on the exact city name. With no match, cityId becomes 0.
     */
    private fun assignCityId(data: SignupUserFormData) {
        val found: CitiesResponses? = cities.find { it.name == data.city }
        data.cityId = found?.id ?: 0
    }

    /**
     * Cities already loaded are reused without a request. Otherwise a request runs only when the
     * state resolves to a non-blank abbreviation. On a failed lookup, findStateAbbreviation has
     * already posted PinIdleState.
     */
    fun resolveCity(userInputs: SignupUserFormData) {
        CoroutineLauncher.launch(viewModelScope) {
            viewStateEvent.postValue(SelectableHintState)
            val abbr = findStateAbbreviation(userInputs.state)

            when {
                cities.isNotEmpty() -> assignCityId(userInputs)
                abbr.isNotBlank() -> {
                    cityRepository.fetchCities(abbr, stateSelection.clientId, stateSelection.clientSecret)
                        .onStart { viewStateEvent.postValue(SubmitDisabledState) }
                        .catch { viewStateEvent.postValue(PinIdleState) }
                        .collect(CityIdAssigner(userInputs))
                }
            }
        }
    }

    fun publishSortedStates() {
        val sorted = states.map { it.state }.sortedWith(StringComparator2())
        viewStateEvent.postValue(StateListState(sorted))
    }

    /**
     * The argument is looked up among state names. The lookup runs before the coroutine starts, so
     * a failed match posts PinIdleState at once. An empty argument does nothing and leaves lastCep
     * unchanged.
     */
    fun fetchCities(cep: String, cityId: Int? = null) = run {
        if (cep.isNotEmpty()) {
            lastCep = cep
            val abbr = findStateAbbreviation(cep)
            CoroutineLauncher.launch(viewModelScope) {
                if (abbr.isNotBlank()) {
                    cityRepository.fetchCities(abbr, stateSelection.clientId, stateSelection.clientSecret)
                        .onStart { viewStateEvent.postValue(SubmitDisabledState) }
                        .catch { viewStateEvent.postValue(PinIdleState) }
                        .collect(CitiesCollector(this@SignupRenewViewModel, cityId))
                }
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for the save or cancel it.
     */
    fun submitSignupIntention(data: SignupUserFormData): Job {
        return CoroutineLauncher.launch(viewModelScope) {
            val entity = SignupIntentionEntity.createFromSignupUserFormData(data)
            intentionRepository.saveIntention(entity)
        }
    }

    /**
     * first throws when no state name matches. The catch turns that into a pooled string, and
     * callers skip the fetch when that result is blank.
     */
    private fun findStateAbbreviation(s: String): String = try {
        states.first { it.state == s }.name
    } catch (e: Exception) {
        viewStateEvent.postValue(PinIdleState)
        StringPool.get(2760)
    }

    internal fun refreshSubmitEnabled() {
        // Example: cep "1", street "a", city "b", number "", terms accepted and the no-number box
        // checked gives true. Unchecking the box gives false.
        _submitEnabled.postValue((cep.length >= 1) && (street.length >= 1) && termsAccepted && (city.length >= 1) && ((number.length >= 1) || (noNumberChecked)))
    }

    /**
     * Passes lastCep back through fetchCities's empty check and state lookup.
     */
    fun retryFetchCities() = fetchCities(lastCep)
}
