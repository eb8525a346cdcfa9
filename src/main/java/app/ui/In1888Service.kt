package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.address.SaveIn1888UserAddressBody

/**
 * Address and user-info calls. Each one suspends and returns a ValueFlow of its response type.
 */
interface In1888Service {

    suspend fun saveUserAddress(
        body: SaveIn1888UserAddressBody,
    ): ValueFlow<In1888UserResponse>

    suspend fun getAddress(
        postalCode: String,
    ): ValueFlow<In1888AddressResponse>

    suspend fun getCountries(): ValueFlow<CountriesResponse>

    /**
     * Cities are looked up by state code, not by country.
     */
    suspend fun getCities(
        stateCode: String,
    ): ValueFlow<CitiesResponse>

    suspend fun getUserInfo(): ValueFlow<In1888UserInfoResponse>
}
