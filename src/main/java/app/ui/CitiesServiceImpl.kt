package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import kotlinx.coroutines.flow.Flow

/**
 * Loads the cities of a state through the [SignupRenewService].
 */
class CitiesServiceImpl(private val renewService: SignupRenewService) : CitiesService {
    override suspend fun fetchCities(
        countryCode: String,
        state: String,
        filterValue: String
    ): Flow<List<CitiesResponses>> = renewService.fetchCities(countryCode, state, filterValue)
}
