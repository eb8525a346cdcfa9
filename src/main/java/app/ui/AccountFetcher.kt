package app.ui

import kotlinx.coroutines.flow.Flow

interface AccountFetcher {
    /**
     * Implementations return a Flow of AvailableBalanceState; the refresh flag is passed through.
     */
    fun fetch(key: String, value: String, refresh: Boolean): Flow<AvailableBalanceState>
}
