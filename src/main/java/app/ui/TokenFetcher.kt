/*
 * Turns the callback-based requestToken into a suspend call for an asset id. A failure reaches the
 * caller as the Idle13 value rather than as an exception.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TokenFetcher (
    private val token: Token,
    private val nonceGenerator: SessionIdProvider
) : AssetInfoRepository {
    override suspend fun fetchAssetInfo(id: String): UtilityBase {
        return suspendCoroutine { cont ->
            val nonce = nonceGenerator.getSessionId(false)
            // Exactly one of the two callbacks must run, and only once: suspendCoroutine throws if
            // it is resumed twice, and the caller stays suspended if neither callback runs.
            requestToken(
                token,
                id,
                nonce,
                onSuccessAction = {
                        response -> cont.resume(TokenState(response.token))
                },
                onFailureAction = {
                    cont.resume(Idle13)
                }
            )
        }
    }
}
