package app.ui

import br.com.evlavan.model.address.Country

/**
 * Represents the listener for the list of countries
 */
internal class CountryListCallback(private val viewModel: In1888AddressViewModel): CountriesListener {
    override fun onStart() {
        viewModel.events.postValue(CountriesLoading)
    }

    override fun onFailure() {
        viewModel.events.postValue(CountriesLoadFailed)
    }

    override fun onSuccess(countries: List<Country>) {
        // The list is stored before CountriesLoaded is posted, so handlers of that event can read it.
        viewModel.setCountriesFromList(countries)
        viewModel.events.postValue(CountriesLoaded)
    }
}
