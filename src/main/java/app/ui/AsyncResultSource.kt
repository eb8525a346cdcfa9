package app.ui

interface AsyncResultSource {
    /**
     * The result pairs NonInstantiable15 with a String through CallResult.
     */
    suspend fun fetch(forceRefresh: Boolean): CallResult<NonInstantiable15, String>
}
