package app.ui

import br.com.evlavan.core.session.UserSession
import kotlinx.coroutines.withContext

class SuspendingSourceImpl(
    private val remoteSource: CampaignSource,
    private val sessionManager: UserSession,
    private val coroutineDispatcherIo: ApiConfig
) : Loader2 {
    /**
     * Only load switches to the given dispatcher; isLoaded and reset run on the caller's thread.
     */
    override suspend fun load(): Result2<Exception, PortfolioDto> =
        withContext(coroutineDispatcherIo) { remoteSource.load() }

    override fun isLoaded(): Boolean = sessionManager.isUserAuthenticated()

    override fun reset() = sessionManager.clearSession()
}
