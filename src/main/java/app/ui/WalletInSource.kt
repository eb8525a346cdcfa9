/*
 * A single suspending call maps a text input to a CallResult holding a String or a nullable
 * TagMarker.
 */
package app.ui

interface WalletInSource {
    suspend fun fetchWalletData(text: String): CallResult<String, TagMarker?>
}
