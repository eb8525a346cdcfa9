package app.ui

interface AsyncResultSource {
    /**
     * The result pairs NonInstantiable15 with a String through Result2.
     */
    suspend fun fetch(forceRefresh: Boolean): Result2<NonInstantiable15, String>
}
