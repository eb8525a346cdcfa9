package app.ui

interface SessionRepository {
    /**
     * Suspends; force is passed through unchanged and the outcome comes back as a CallResult.
     */
    suspend fun refresh(force: Boolean): CallResult<UserFetchError, Success3>
}
