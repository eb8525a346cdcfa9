/*
 * Adapts AddressRepository2 to In1888Service: each override forwards its argument unchanged to one
 * repository call and wraps the answer in a flow that emits that single value. The call sits
 * inside the flow block, so it runs when the flow is collected, once per collection, and any
 * exception it throws reaches the collector.
 */
package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.address.SaveIn1888UserAddressBody
import kotlinx.coroutines.flow.Flow

/** The regulatory address calls as flows: each one emits the answer of its signed request. */
class In1888Repository(private val repository: AddressRepository2) : In1888Service {
    override suspend fun saveUserAddress(body: SaveIn1888UserAddressBody): Flow<In1888UserResponse> =
        flow { emit(repository.saveUserAddress(body)) }

    override suspend fun getAddress(postalCode: String): Flow<In1888AddressResponse> =
        flow { emit(repository.getAddressByZipCode(postalCode)) }

    override suspend fun getCountries(): Flow<CountriesResponse> =
        flow { emit(repository.getCountries()) }

    override suspend fun getCities(stateCode: String): Flow<CitiesResponse> =
        flow { emit(repository.getCities(stateCode)) }

    override suspend fun getUserInfo(): Flow<In1888UserInfoResponse> =
        flow { emit(repository.getUserInfo()) }
}
