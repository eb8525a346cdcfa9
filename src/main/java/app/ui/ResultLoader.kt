package app.ui

interface ResultLoader {
    /**
     * Suspends, so call it from a coroutine; the outcome comes back as Result2.
     */
    suspend fun load(): Result2<UserFetchError, LimitState>
}
