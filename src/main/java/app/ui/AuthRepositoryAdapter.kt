package app.ui

/**
 * Passes forceRefresh through unchanged and returns the repository's DataResult, errors included,
 * as is.
 */
internal class AuthRepositoryAdapter(
    private val repository: UserStatusRepository
) : AsyncResultSource {

    override suspend fun fetchStatus(forceRefresh: Boolean): DataResult<RequestError, String> {
        return repository.fetchStatus(forceRefresh)
    }
}
