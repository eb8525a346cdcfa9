package app.ui

interface AccountFetcher {
    /**
     * Implementations return a ValueFlow of Account2; the refresh flag is passed through.
     */
    fun fetch(key: String, value: String, refresh: Boolean): ValueFlow<Account2>
}
