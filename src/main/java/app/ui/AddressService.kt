/*
 * Declares the Retrofit endpoints for reading and saving a user's address data, resolving an
 * address from a zip code, and listing countries and cities. Every call is a form-encoded POST
 * that suspends until the parsed response arrives.
 */
package app.ui

import br.com.evlavan.model.address.CitiesResponse
import br.com.evlavan.model.address.CountriesResponse
import br.com.evlavan.model.address.In1888AddressResponse
import br.com.evlavan.model.address.In1888UserInfoResponse
import br.com.evlavan.model.address.In1888UserResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method takes the same TAPI-ID and TAPI-MAC headers and a tapi_nonce form field, and
 * callers must supply all three on each request.
 */
interface AddressService {
    @FormUrlEncoded
    @POST("/tapi/app/get_user_in1888_info/")
    suspend fun getIn1888UserInfo(
        @Header("TAPI-ID") appId: String,
        @Header("TAPI-MAC") mac: String,
        @Field("tapi_nonce") nonce: String
    ): In1888UserInfoResponse

    /**
     * The zip code is sent in the zipcode form field, next to the nonce.
     */
    @FormUrlEncoded
    @POST("/tapi/app/get_address_from_zip_code/")
    suspend fun getAddressFromZipCode(
        @Header("TAPI-ID") appId: String,
        @Header("TAPI-MAC") mac: String,
        @Field("tapi_nonce") nonce: String,
        @Field("zipcode") zipCode: String
    ): In1888AddressResponse

    @FormUrlEncoded
    @POST("/tapi/app/list_countries/")
    suspend fun listCountries(
        @Header("TAPI-ID") appId: String,
        @Header("TAPI-MAC") mac: String,
        @Field("tapi_nonce") nonce: String
    ): CountriesResponse

    /**
     * The value passed as city is sent under the form field named state.
     */
    @FormUrlEncoded
    @POST("/tapi/app/list_cities/")
    suspend fun listCities(
        @Header("TAPI-ID") appId: String,
        @Header("TAPI-MAC") mac: String,
        @Field("tapi_nonce") nonce: String,
        @Field("state") city: String
    ): CitiesResponse

    /**
     * Sends all eight address fields in one request; each parameter is a non-null String, so every
     * field is always present in the form body.
     */
    @FormUrlEncoded
    @POST("/tapi/app/save_user_in1888_info/")
    suspend fun saveIn1888UserInfo(
        @Header("TAPI-ID") appId: String,
        @Header("TAPI-MAC") mac: String,
        @Field("tapi_nonce") nonce: String,
        @Field("address_public_place") public_place: String,
        @Field("address_zip_code") zip_code: String,
        @Field("address_number") number: String,
        @Field("address_complement") complement: String,
        @Field("address_neighborhood") neighborhood: String,
        @Field("address_city") city: String,
        @Field("address_country") country: String,
        @Field("address_state") state: String
    ): In1888UserResponse
}
