/*
 * Collects flow values as countries responses and passes them to a listener: a non-empty country
 * list goes to onSuccess, while a null response, missing data or empty list calls onStart instead.
 */
package app.ui

import br.com.evlavan.model.address.CountriesResponse
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector<T>(
    private val handler: CountriesListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        handleResponse(value as CountriesResponse?)
    }

    suspend fun handleResponse(response: CountriesResponse?) {
        val countries = response?.responseData?.countries
        if (countries != null && countries.isNotEmpty()) {
            handler.onSuccess(countries)
        } else {
            handler.onStart()
        }
    }
}
