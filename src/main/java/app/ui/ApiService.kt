package app.ui

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The token calls of the network module, signed with the TAPI id and MAC: a code challenge, then
 * an access token for a session. The paths are this project's own; the originals are not in the
 * code.
 */
internal interface ApiService {
    @POST("/api/auth/challenge/")
    suspend fun requestToken(
        @Header("TAPI-ID") signatureName: String,
        @Header("TAPI-MAC") signature: String,
    ): Response<PkceChallenge>

    @POST("/api/auth/token/")
    suspend fun requestAccessToken(
        @Header("TAPI-ID") signatureName: String,
        @Header("TAPI-MAC") signature: String,
        @Header("session-id") session: String,
    ): Response<AccessTokenResponse>
}
