/*
 * Retrofit interface for three suspending GET calls on customer referral endpoints. Each call
 * sends an account id and a token in the TAPI-ID and TAPI-MAC headers and returns its own response
 * type.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Header

interface ReferralApi {

    @GET("/customers/invited")
    suspend fun fetchInvited(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") token: String
    ): CustomerInfoApiResponse

    @GET("/customers/generatelink")
    suspend fun generateLink(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") token: String
    ): InviteLinkResponse

    @GET("/customers/referral")
    suspend fun fetchReferral(
        @Header("TAPI-ID") accountId: String,
        @Header("TAPI-MAC") token: String
    ): ResponseWrapper
}
