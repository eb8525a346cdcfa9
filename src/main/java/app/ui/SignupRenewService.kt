/*
 * Declares the lookups for signup renewal: countries, cities and a zip code, each returned as a
 * Flow.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.CountryResponse
import br.com.evlavan.model.signup.renew.ZipCodeResponse
import kotlinx.coroutines.flow.Flow

interface SignupRenewService {

    fun fetchCountries(): Flow<List<CountryResponse>>

    /**
     * Only the filtered lookups suspend; cities are matched by name within a state and country
     * code.
     */
    suspend fun fetchCities(
        cityName: String,
        stateCode: String,
        countryCode: String
    ): Flow<List<CitiesResponses>>

    suspend fun fetchZipCode(
        zipCode: String,
        stateCode: String,
        countryCode: String
    ): Flow<ZipCodeResponse>
}
