package app.ui

/**
 * Adapter wrapping a [SignedInUserRepository] to implement [ResultLoader].
 */
class SuspendDelegate(
    private val source: SignedInUserRepository
) : ResultLoader {

    /**
     * Passes the repository's outcome through unchanged, with no mapping or caching.
     */
    override suspend fun load(): CallResult<UserFetchError, LimitState> {
        return source.fetchCurrentUser()
    }
}
