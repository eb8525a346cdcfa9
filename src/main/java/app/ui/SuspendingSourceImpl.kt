/*
 * Loader2 that loads the portfolio from the remote source on the given IO dispatcher. It delegates
 * isLoaded and reset to the session manager.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SuspendingSourceImpl(
    private val remoteSource: CampaignSource,
    private val sessionManager: Resource2,
    private val coroutineDispatcherIo: CoroutineDispatcher
) : Loader2 {
    override suspend fun load(): CallResult<Exception, PortfolioDto> =
        withContext(coroutineDispatcherIo) { remoteSource.load() }

    override fun isLoaded(): Boolean = sessionManager.isAvailable()

    override fun reset() = sessionManager.onAction()
}
