package app.ui

interface ResultLoader {
    /**
     * Suspends, so call it from a coroutine; the outcome comes back as CallResult.
     */
    suspend fun load(): CallResult<UserFetchError, LimitState>
}
