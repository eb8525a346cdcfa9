/*
 * Suspending contract that looks up a contact from a query string.
 */
package app.ui

interface ContactLookup {
    suspend fun lookupContact(query: String): CallResult<out RestrictedBase, CardApiResponse>
}
