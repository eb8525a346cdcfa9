/*
 * Attaches the stored Hordor authorization header to each outgoing request. On a 401 reply it
 * calls the knock endpoint synchronously, saves the new header in the session and retries the
 * request once with it. Any exception thrown along the way becomes a locally built 500 response
 * instead of propagating.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.model.KnockBody
import br.com.evlavan.model.KnockResponse
import okhttp3.Protocol

internal class HordorAuthInterceptor constructor(

    private val api: KnockApi,

    private val session: NetworkSession

) : RequestInterceptor {

    override fun intercept(chain: TimeoutChain): Response3 {
        val original = chain.request()

        return try {
            // Add existing Hordor token if available
            val token = session.getHordorAuthorizationHeader().ifEmpty { null }
            val headerName = StringTable.get(28230)
            // An empty stored header counts as none, so the request goes out unchanged.
            val requestWithToken = token?.let { value ->
                original.newBuilder()
                    .header(headerName, value)
                    .method(original.method, original.body)
                    .build()
            } ?: original

            val response = chain.proceed(requestWithToken)

            // If unauthorized (401), try to re-authenticate
            if (response.code == 401) {
                // Execute knock synchronously
                val knockResponse = api.knock(
                    KnockBody(StringTable.get(28231), StringTable.get(28232))
                ).execute()

                // When knock fails, the original 401 response falls through and is returned.
                if (knockResponse.isSuccessful) {
                    // The first response's body is closed before the retry so its connection is
                    // released.
                    response.body?.close()
                    val body = knockResponse.body()!!
                    // Save new token
                    val newToken = buildAuthorizationHeader(body)
                    session.setHordorAuthorizationHeader(newToken)

                    // Retry original request with new token
                    val retryRequest = original.newBuilder()
                        .header(headerName, newToken)
                        .method(original.method, original.body)
                        .build()

                    // The retry's result is returned as is, even if it is another 401, because
                    // there is no second knock.
                    return chain.proceed(retryRequest)
                }
            }

            response
        } catch (e: Exception) {
            // Any failure is reported as a local 500 response
            val fallback = StringTable.get(28233)
            ResponseBuilder()
                .code(500)
                .request(original)
                .protocol(Protocol.HTTP_2)
                .message(e.message ?: fallback)
                .body(ResponseBody.create(null, fallback))
                .build()
        }
    }

    /**
     * Joins the token type and the access token with a separator string to form the header value.
     */
    private fun buildAuthorizationHeader(response: KnockResponse) =
        with(response) { tokenType + StringTable.get(28228) + accessToken }

    companion object

}
