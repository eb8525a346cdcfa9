/*
 * Contract for address and user-info requests. Implementations supply the lookups by postal code
 * and state code, the country list, saving a user's address from a request body, and fetching user
 * info.
 */
package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.address.SaveIn1888UserAddressBody
import kotlinx.coroutines.flow.Flow

/**
 * Address and user-info calls. Each one suspends and returns a Flow of its response type.
 */
interface In1888Service {

    /**
     * Sends the whole address body and returns the resulting user response.
     */
    suspend fun saveUserAddress(
        body: SaveIn1888UserAddressBody,
    ): Flow<In1888UserResponse>

    suspend fun getAddress(
        postalCode: String,
    ): Flow<In1888AddressResponse>

    suspend fun getCountries(): Flow<CountriesResponse>

    /**
     * The state code selects which cities are returned.
     */
    suspend fun getCities(
        stateCode: String,
    ): Flow<CitiesResponse>

    suspend fun getUserInfo(): Flow<In1888UserInfoResponse>
}
