package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import kotlinx.coroutines.flow.Flow

/**
 * Loads cities.
 */
interface CitiesService {
    /**
     * All three filters are non-null strings, and results arrive as a Flow.
     */
    suspend fun fetchCities(
        countryCode: String,
        state: String,
        filterValue: String
    ): Flow<List<CitiesResponses>>
}
