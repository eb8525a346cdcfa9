/*
 * Retrofit interface with one suspending GET for the Pix countries. Each call sends the two TAPI
 * headers and returns the response body as a CountryConfig.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Header

interface PixCountriesApi {
    companion object {
        @JvmField
        val label: String? = null

        init {
            // decodes the string constants of this interface
            HiddenStrings.decodeString(PixCountriesApi::class.java, 1273)
        }
    }

    @GET("/api/v2/pix/countries")
    suspend fun fetchCountries(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): CountryConfig
}
