/*
 * Declares a suspending lookup that turns a string key into a TokenCheckResult.
 */
package app.ui

interface AsyncFetcher {

    suspend fun fetch(key: String): TokenCheckResult
}
