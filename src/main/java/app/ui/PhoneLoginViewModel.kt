/*
 * Loads the country configuration once at creation and maps it to Country rows. It then takes the
 * first user value and publishes the saved phone and the default dial code as the screen state; a
 * failed load publishes PhoneLoginCountriesFailed and leaves the list empty. The search text and
 * the countries are combined into an eagerly shared filtered list, which is recomputed when either
 * one changes.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The phone step: the user's phone with the default country code, and the countries to pick from,
 * filtered by the search text.
 */
class PhoneLoginViewModel(
    private val countrySource: CountryConfigSource,
    private val userRepository: SignedInUserRepository,
) : ViewModel() {

    private val state = MutableStateFlow<PhoneLoginUiState>(EmptyValue)
    private val text = MutableStateFlow("")
    private val allCountries = MutableStateFlow<List<Country>>(emptyList())
    /**
     * A country matches on its name, ignoring case, or on its dial code as typed; an empty query
     * keeps every country, since any string contains the empty string.
     */
    private val filtered: StateFlow<List<Country>> = combine(allCountries, text) { list, query ->
        list.filter { it.name.contains(query, ignoreCase = true) || it.dialCode.contains(query) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            val result = countrySource.loadResult()
            if (result !is SuccessResult) {
                state.value = PhoneLoginCountriesFailed
                return@launch
            }
            // Missing fields become 0 or empty strings before the rows reach the search filter.
            allCountries.value = result.value.countries.orEmpty().map {
                Country(it.countryId ?: 0, it.name.orEmpty(), it.dialCode?.number.orEmpty(), it.icon.orEmpty(), it.shortName.orEmpty())
            }
            // No emission, or a result that is not a success, leaves the phone empty rather than
            // failing the state.
            val user = userRepository.observeUser().firstOrNull()
            val phone = (user as? SuccessResult)?.value?.contact?.number.orEmpty()
            state.value = PhoneNumber(phone, result.value.defaultCountry?.dialCode?.number.orEmpty())
        }
    }

    fun uiState(): StateFlow<PhoneLoginUiState> = state.asStateFlow()

    fun searchText(): StateFlow<String> = text.asStateFlow()

    fun countries(): StateFlow<List<Country>> = filtered

    /** True until the countries are loaded. */
    fun isSearching(): Boolean = state.value == EmptyValue

    fun onSearchTextChange(value: String) {
        text.value = value
    }
}
