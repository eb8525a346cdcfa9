/*
 * Collects country lists from a flow into the view model. Each emitted list is appended to its
 * countries, then the names of the whole accumulated list are posted to mutableCountryNames.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import br.com.evlavan.model.signup.renew.CountryResponse
import kotlinx.coroutines.flow.FlowCollector

class CountryCollector<T>(
    private val viewModel: SignupCountryViewModel
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        loadCountries(value as List<CountryResponse>)
    }

    suspend fun loadCountries(value: List<CountryResponse>) {
        viewModel.countries.addAll(value)
        viewModel.mutableCountryNames.postValue(
            viewModel.signupSession.loadItems(viewModel.countries)
        )
    }
}
