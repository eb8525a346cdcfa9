/*
 * Contract for a suspending handler that receives a string key.
 */
package app.ui

interface AsyncStringHandler {
    suspend fun process(key: String)
}
