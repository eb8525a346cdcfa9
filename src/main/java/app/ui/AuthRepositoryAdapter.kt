package app.ui

/**
 * Passes forceRefresh through unchanged and returns the repository's CallResult, errors included,
 * as is.
 */
internal class AuthRepositoryAdapter(
    private val repository: SignedInUserRepository
) : AsyncResultSource {

    override suspend fun fetch(forceRefresh: Boolean): CallResult<UserFetchError, String> {
        return repository.fetchUserName(forceRefresh)
    }
}
