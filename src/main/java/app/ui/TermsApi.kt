/*
 * Declares Retrofit suspend endpoints for listing and accepting user terms. Each request carries
 * TAPI-ID and TAPI-MAC headers, and either call may return null.
 */
package app.ui

import br.com.evlavan.shared.term.data.datasource.model.TermRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TermsApi {
    /**
     * Placeholders bind by name, not by position, so category fills the first segment even though
     * it is the third parameter.
     */
    @GET("/api/v1/user/terms/list/{category}/{type}/{token}")
    suspend fun listTerms(
        @Path("type") type: String,
        @Path("token") token: String,
        @Path("category") category: String,
        @Header("TAPI-ID") operatorId: String,
        @Header("TAPI-MAC") signature: String,
    ): TermsDto?

    @POST("/api/v1/user/terms/accept")
    suspend fun acceptTerms(
        @Body body: TermRequestBody,
        @Header("TAPI-ID") operatorId: String,
        @Header("TAPI-MAC") signature: String,
    ): ServerTimeResponse?
}
