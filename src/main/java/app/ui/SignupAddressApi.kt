/*
 * Retrofit endpoints for signup address lookup: cities for a state path segment and address data
 * for a zip code. Each call sends client_id and client_secret headers.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import br.com.evlavan.model.signup.renew.ZipCodeResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SignupAddressApi {

    @GET("/cities/{state}")
    suspend fun getCities(
        @Header("client_id") clientId: String,
        @Header("client_secret") clientSecret: String,
        @Path("state") state: String
    ): List<CitiesResponses>

    @GET("/zipcode/{code}")
    suspend fun getZipCode(
        @Header("client_id") clientId: String,
        @Header("client_secret") clientSecret: String,
        @Path("code") code: String?
    ): ZipCodeResponse
}
