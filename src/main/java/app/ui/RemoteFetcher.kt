/*
 * Contract for a suspending lookup of a BaseDefaults by string key, with a nullable result.
 */
package app.ui

interface RemoteFetcher {
    suspend fun fetch(key: String): BaseDefaults?
}
