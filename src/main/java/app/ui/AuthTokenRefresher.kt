/*
 * Supplies an authorization token on the given dispatcher. It returns the cached token unless that
 * token is empty or a refresh is forced. Otherwise it fetches a new token in two chained requests
 * and caches it. Failures are logged and, except MaxAttemptsReached and InvalidSession, retried
 * recursively with forceUpdate true, bounded by the shared attempts counter.
 */
package app.ui

import br.com.evlavan.network.authorization.manager.AuthorizationError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthTokenRefresher (
    private val context : CoroutineDispatcher,
    private val remoteSource: AuthTokenRequester,
    private val sessionStore: TitleHolder,
    private val logger: AnalyticsFacade
) : AuthorizationRepository  {

    /**
     * Counts fetches across calls and is reset to 0 when the limit is hit or a fetch succeeds.
     */
    private var attempts = 0

    override suspend fun requestAuthorization(
        forceUpdate: Boolean,
    ): CallResult<AuthorizationError, String> = withContext(context) {

        sessionStore.getTitle()?.let { cachedToken ->
            if (cachedToken.isNotEmpty() && !forceUpdate) {
                return@withContext CallResultFactory.success(cachedToken)
            }
        }
        // Reached only when there is no usable cached token, so a stale or empty value is dropped
        // before fetching.
        sessionStore.clear()

        // Example: with attempts at 0, three failed fetches raise it to 3, so the fourth call
        // resets it to 0 and returns MaxAttemptsReached instead of fetching.
        if (attempts > 2) {
            attempts =  0
            return@withContext CallResultFactory.failure(AuthorizationError.MaxAttemptsReached)
        }

        attempts++

        var returning = remoteSource.requestToken()
        // The second request is made only if the first succeeded, and it takes the first result's
        // value as input.
        if (returning is SuccessResult)
            returning = remoteSource.requestToken(returning.value)

        if (returning is SuccessResult) {
            val token = returning.value
            sessionStore.setTitle(token)
            attempts = 0
            returning = CallResultFactory.success(token)
        }

        if (returning is FailedResult) {
            val error = returning.value
            TrackingDefaults.logException(logger, Exception(StringTable.decodeString(46437) + error))
            when (error) {
                AuthorizationError.MaxAttemptsReached,
                AuthorizationError.InvalidSession -> {}
                else -> {
                    // The recursive call's result is returned directly, replacing this failure.
                    return@withContext requestAuthorization(true)
                }
            }
        }

        return@withContext returning
    }

    companion object {
        private const val VERSION = 0
    }
}
