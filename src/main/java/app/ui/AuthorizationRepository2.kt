/*
 * Fetches two authorization values from the API: a code challenge from the no-argument
 * requestToken() and an access token from requestToken(session). Each call signs a value with the
 * RequestSigner and sends the signature name and label with the request. The response maps to a
 * CallResult: a non-blank body field gives Success, HTTP 401 gives InvalidSession, and any other
 * outcome gives a call-specific failure.
 */
package app.ui

import br.com.evlavan.network.authorization.manager.AuthorizationError
import java.net.HttpURLConnection

internal class AuthorizationRepository2(
    private val api: ApiService,
    private val credentialStore: RequestSigner,
) : AuthTokenRequester {
    override suspend fun requestToken(): CallResult<AuthorizationError, String> {
        val requestCredential = credentialStore.signRequest(StringTable.decodeString(14735))
        val response = api.requestToken(
            signatureName = requestCredential.name,
            signature = requestCredential.label,
        )

        // A 2xx response with a null or blank field falls through to the code check, where it is
        // not 401 and so becomes InvalidChallenge.
        if (response.isSuccessful) {
            val codeChallenge = response.body()?.codeChallenge
            if (!codeChallenge.isNullOrBlank()) {
                return CallResult.Success(codeChallenge)
            }
        }
        return when (response.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CallResult.Failure(AuthorizationError.InvalidSession)
            }
            else -> {
                CallResult.Failure(AuthorizationError.InvalidChallenge)
            }
        }
    }

    override suspend fun requestToken(session: String): CallResult<AuthorizationError, String> {
        // signPayload may return null, in which case one fixed fallback string is sent as both
        // signature name and label.
        val requestCredential = credentialStore.signPayload(StringTable.decodeString(14737) + session)
        val fallback = StringTable.decodeString(14738)
        val response = api.requestAccessToken(
            signatureName = requestCredential?.name ?: fallback,
            signature = requestCredential?.label ?: fallback,
            session = session,
        )

        if (response.isSuccessful) {
            val accessToken = response.body()?.accessToken
            if (!accessToken.isNullOrBlank()) {
                return CallResult.Success(accessToken)
            }
        }
        // A 2xx response with a blank token ends here too, so it yields InvalidAccessToken.
        return when (response.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                CallResult.Failure(AuthorizationError.InvalidSession)
            }
            else -> {
                CallResult.Failure(AuthorizationError.InvalidAccessToken)
            }
        }
    }
}
