/*
 * Wraps address-related calls to AddressService. Each method first gets a signature from
 * requestFactory, passing a key decoded from StringTable and, when the call takes arguments, an
 * ordered map of those arguments. It then runs the matching service call through apiCaller,
 * passing the signature's id, mac and nonce followed by the same argument values. The signing step
 * runs before, and outside, the lambda given to apiCaller.
 */
package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse
import br.com.evlavan.model.address.SaveIn1888UserAddressBody

class AddressRepository2(
    private val api: AddressService,
    private val requestFactory: LegacyRequestSigner,
    private val apiCaller: AsyncRunner
) {

    suspend fun getCountries(): CountriesResponse {
        // No parameter map is passed because listCountries takes no arguments beyond the signature
        // fields.
        val signRequest = requestFactory.signRequest(StringTable.decodeString(29947), null)
        return apiCaller.run(api) { service ->
            service.listCountries(
                signRequest.id,
                signRequest.mac,
                signRequest.nonce
            )
        }
    }

    suspend fun getUserInfo(): In1888UserInfoResponse {
        val signRequest = requestFactory.signRequest(StringTable.decodeString(29952), null)
        return apiCaller.run(api) { service ->
            service.getIn1888UserInfo(
                signRequest.id,
                signRequest.mac,
                signRequest.nonce
            )
        }
    }

    suspend fun getAddressByZipCode(zipCode: String): In1888AddressResponse {
        // The zip code is put into the signed map and also sent as a plain argument below, so both
        // must come from the same value.
        val params = linkedMapOf(StringTable.decodeString(29949) to zipCode)
        val signRequest = requestFactory.signRequest(StringTable.decodeString(29950), params)
        return apiCaller.run(api) { service ->
            service.getAddressFromZipCode(
                signRequest.id,
                signRequest.mac,
                signRequest.nonce,
                zipCode
            )
        }
    }

    suspend fun saveUserAddress(
        address: SaveIn1888UserAddressBody
    ): In1888UserResponse {
        // linkedMapOf keeps insertion order, so the signer receives these eight entries exactly in
        // this sequence; reordering or renaming them changes the input being signed.
        val paramToHash = linkedMapOf(
            StringTable.decodeString(29956) to address.publicPlace,
            StringTable.decodeString(29957) to address.zipCode,
            StringTable.decodeString(29958) to address.number,
            StringTable.decodeString(29959) to address.complement,
            StringTable.decodeString(29960) to address.neighborhood,
            StringTable.decodeString(29961) to address.city,
            StringTable.decodeString(29962) to address.country,
            StringTable.decodeString(29963) to address.state
        )
        val signRequest = requestFactory.signRequest(StringTable.decodeString(29964), paramToHash)
        // The same eight address fields go to the service in the same order as the map above, so
        // any edit to one list must be mirrored in the other.
        return apiCaller.run(api) { service ->
            service.saveIn1888UserInfo(
                signRequest.id,
                signRequest.mac,
                signRequest.nonce,
                address.publicPlace,
                address.zipCode,
                address.number,
                address.complement,
                address.neighborhood,
                address.city,
                address.country,
                address.state
            )
        }
    }

    suspend fun getCities(state: String): CitiesResponse {
        // The state is signed under its own key and then sent unchanged, just as the zip code is
        // in getAddressByZipCode.
        val params = linkedMapOf(StringTable.decodeString(29954) to state)
        val signRequest = requestFactory.signRequest(StringTable.decodeString(29955), params)
        return apiCaller.run(api) { service ->
            service.listCities(
                signRequest.id,
                signRequest.mac,
                signRequest.nonce,
                state
            )
        }
    }
}
