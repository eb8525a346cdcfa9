package app.ui

import br.com.evlavan.model.address.CountriesResponse

class CountriesCollector<T>(
    private val handler: CountriesListener
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a CountriesResponse throws ClassCastException.
        handleResponse(value as CountriesResponse?)
    }

    suspend fun handleResponse(response: CountriesResponse?) {
        val countries = response?.responseData?.countries
        // A null response, missing data or empty list all go to onStart.
        if (countries != null && countries.isNotEmpty()) {
            handler.onSuccess(countries)
        } else {
            handler.onStart()
        }
    }
}
