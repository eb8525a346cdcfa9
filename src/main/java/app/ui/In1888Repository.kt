package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.address.SaveIn1888UserAddressBody

/** The regulatory address calls as flows: each one emits the answer of its signed request. */
class In1888Repository(private val repository: AddressRepository2) : In1888Service {
    override suspend fun saveUserAddress(body: SaveIn1888UserAddressBody): ValueFlow<In1888UserResponse> =
        flow { emit(repository.saveUserAddress(body)) }

    override suspend fun getAddress(postalCode: String): ValueFlow<In1888AddressResponse> =
        flow { emit(repository.getAddressByZipCode(postalCode)) }

    override suspend fun getCountries(): ValueFlow<CountriesResponse> =
        flow { emit(repository.getCountries()) }

    override suspend fun getCities(stateCode: String): ValueFlow<CitiesResponse> =
        flow { emit(repository.getCities(stateCode)) }

    override suspend fun getUserInfo(): ValueFlow<In1888UserInfoResponse> =
        flow { emit(repository.getUserInfo()) }
}
