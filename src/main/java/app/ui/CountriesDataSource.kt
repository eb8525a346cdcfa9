/*
 * Adapts a SignupRenewService to the CountrySource interface by delegating the country fetch to
 * the injected service.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse
import kotlinx.coroutines.flow.Flow

class CountriesDataSource(private val repository: SignupRenewService) : CountrySource {

    /**
     * Returns the repository's flow unchanged.
     */
    override suspend fun fetchCountries(): Flow<List<CountryResponse>> =
         repository.fetchCountries()
}
