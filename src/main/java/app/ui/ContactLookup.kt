package app.ui

interface ContactLookup {
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun lookupContact(query: String): Result2<out RestrictedBase, CardApiResponse>
}
