package app.ui

interface AsyncResultSource {
    /**
     * The result pairs UserFetchError with a String through Result2.
     */
    suspend fun fetch(forceRefresh: Boolean): Result2<UserFetchError, String>
}
