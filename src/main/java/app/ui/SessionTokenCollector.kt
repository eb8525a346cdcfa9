package app.ui

class SessionTokenCollector(
    private val owner: ProofLifeViewModel
) : ValueCollector<Resource<String>> {
    /**
     * Each emitted resource is handed unfiltered to SessionTokenFetcher together with owner.
     */
    override suspend fun emit(value: Resource<String>) {
        handleSessionToken(value)
    }

    private suspend fun handleSessionToken(token: Resource<String>) {
        owner.manageFetchSessionTokenResult(token)
    }
}
