/*
 * Contract for a suspending fetch that yields a CountryConfig or null.
 */
package app.ui

interface DataFetcher {
    suspend fun fetch(): CountryConfig?
}
