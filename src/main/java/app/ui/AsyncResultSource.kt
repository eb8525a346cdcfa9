package app.ui

interface AsyncResultSource {
    /**
     * The result pairs UserFetchError with a String through CallResult.
     */
    suspend fun fetch(forceRefresh: Boolean): CallResult<UserFetchError, String>
}
