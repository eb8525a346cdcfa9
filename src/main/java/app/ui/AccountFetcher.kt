package app.ui

import kotlinx.coroutines.flow.Flow

interface AccountFetcher {
    /**
     * Implementations return a Flow of Account2; the refresh flag is passed through.
     */
    fun fetch(key: String, value: String, refresh: Boolean): Flow<Account2>
}
