/*
 * Drives the signup country screen from a country flow collected in init. Each emission replaces
 * the cached country list, publishes the sorted names and posts the loading flag. Lookups by name
 * or id and the selection events all read that cached list. saveSignupIntention stores a form as
 * an intention entity independently of the list.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.model.signup.renew.CountryResponse
import br.com.evlavan.model.signup.renew.SignupUserFormData

import kotlinx.coroutines.launch

/**
 * ViewModel used by the signup flow to manage countries list.
 */
class SignupCountryViewModel(
    internal val signupSession: CountrySource,
    private val countryRepository: BbService,
    private val intentionRepository: SignupIntentionService
) : BaseViewModel() {

    private var hasEmitted = false
    /**
     * Until the first emission this list is empty, so name and id lookups miss and return their
     * fallbacks.
     */
    internal val countries = mutableListOf<CountryResponse>()
    internal var isAccepted = false

    internal val mutableCountryNames = MutableLiveData<List<String>>()
    val countryNames: LiveData<List<String>> = mutableCountryNames
    private val mutableLoading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = mutableLoading

    init {
        observeCountries()
    }

    val countryEvents = SingleEventLiveData<SignupCountryEvent?>()
    val countryListener : SimpleTextWatcher = CountrySearchWatcher(this)

    /**
     * Returns -1 when that name is not in the list, and null before any names have been posted.
     */
    fun getSelectedCountryIndex(): Int? {
        return mutableCountryNames.value?.indexOf(StringTable.decodeString(38034))
    }

    fun selectCountry(selectedCountryName: String) {
        when (selectedCountryName) {
            // This name posts Absent without looking up the cached countries.
            StringTable.decodeString(38031) -> {
                countryEvents.postValue(Absent)
            }
            else -> {
                val country = countries.find { it.name == selectedCountryName }
                // isAllowed is compared with true, so a null flag and an unknown name both post
                // PlaceholderState.
                if (country != null && country.isAllowed == true) {
                    countryEvents.postValue(AllowedCountrySelected)
                } else {
                    countryEvents.postValue(PlaceholderState)
                }
            }
        }
    }

    fun getCountryId(countryName: String): Int {
        // An unknown name, such as any name looked up before the first emission, yields 32.
        return countries.find { it.name == countryName }?.id ?: 32
    }

    fun getCountryName(countryId: Int): String {
        return countries.find { it.id == countryId }?.name ?: StringTable.decodeString(38033)
    }

    /**
     * Returns the launched Job. The save runs in viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    fun saveSignupIntention(signupUserFormData: SignupUserFormData) = viewModelScope.launch {
        intentionRepository.saveIntention(SignupIntentionEntity.createFromSignupUserFormData(signupUserFormData))
    }

    private fun observeCountries() {
        viewModelScope.launch {
            signupSession.fetchCountries().collect { countryList ->
                countries.clear()
                countries.addAll(countryList)
                // Null names become empty strings, which sort first. For example, [null, "Chile"]
                // publishes ["", "Chile"].
                mutableCountryNames.postValue(countryList.map { country -> country.name ?: "" }.sortedBy { it })

                clearSelection()
                mutableLoading.postValue(hasEmitted)
            }
        }
    }

    private fun clearSelection() {
        mutableLoading.postValue(hasEmitted)
    }
}
