/*
 * Checks a token asynchronously. It turns the token's callback-based check into a suspend call
 * after attaching provider parameters for the endpoint.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import kotlin.coroutines.suspendCoroutine

class TokenVerifier(private val token: Token, private val provider: SyncRepository) :
    AsyncFetcher {

    override suspend fun fetch(endpoint: String): TokenCheckResult {
        val baseParameter = provider.baseParameters()

        // The parameters are attached before checkToken starts, so the check runs with them.
        addParameters(token, endpoint, baseParameter)

        // Suspends until TokenCheckCallback resumes the continuation; fetch returns only when it
        // does.
        return suspendCoroutine { c ->
            val callback = TokenCheckCallback(c)

            token.checkToken(callback)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
        const val INITIAL_CODE = 0
        const val INITIAL_COUNT = 0
        const val INITIAL_INDEX = 0
        const val INITIAL_OFFSET = 0

        init {
            // Runs when the companion is initialised, setting up StringTable with this class and
            // the number 1576.
            StringTable.initialize(TokenVerifier::class.java, 1576)
        }
    }
}
