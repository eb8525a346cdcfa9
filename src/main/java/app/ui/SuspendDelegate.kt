package app.ui

/**
 * Adapter wrapping a [CurrentUserRepository] to implement [ResultLoader].
 */
class SuspendDelegate(
    private val source: CurrentUserRepository
) : ResultLoader {

    /**
     * Passes the repository's outcome through unchanged, with no mapping or caching.
     */
    override suspend fun load(): Outcome<ResultError, LimitState> {
        return source.fetchCurrentUser()
    }
}
