/*
 * Fun interface, so a suspending lambda can supply fetchMap's CallResult of String and
 * AlertPayload.
 */
package app.ui

fun interface SuspendMapFetcher {
    suspend fun fetchMap(): CallResult<String, AlertPayload>
}
