package app.ui

interface SessionRepository {
    /**
     * Suspends; force is passed through unchanged and the outcome comes back as a Result2.
     */
    suspend fun refresh(force: Boolean): Result2<UserFetchError, Success3>
}
