/*
 * A contract to fetch wallet flags as a CallResult and to query connection and busy state.
 */
package app.ui

interface ConnectionController {
    suspend fun fetchState(): CallResult<out WalletFlagsFailure, WalletFlags>
    fun isConnected(): Boolean
    fun disconnect()
    fun isBusy(): Boolean
}
