package app.ui

/**
 * Passes forceRefresh through unchanged and returns the repository's Result2, errors included,
 * as is.
 */
internal class AuthRepositoryAdapter(
    private val repository: UserRepository3
) : AsyncResultSource {

    override suspend fun fetch(forceRefresh: Boolean): Result2<NonInstantiable15, String> {
        return repository.fetchUserName(forceRefresh)
    }
}
