package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses

/**
 * Loads cities.
 */
interface CitiesService {
    /**
     * All three filters are non-null strings, and results arrive as a ValueFlow.
     */
    suspend fun fetchCities(
        countryCode: String,
        state: String,
        filterValue: String
    ): ValueFlow<List<CitiesResponses>>
}
