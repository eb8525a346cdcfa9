/*
 * Error state that wraps an exception, a new empty Exception by default. Its toString places the
 * exception between two string-table entries.
 */
package app.ui

internal data class WalletInNetworkError(val exception: Exception = Exception()) : WalletInNetworkState() {

    override fun toString(): String =
        StringTable.decodeString(55390) + exception + StringTable.decodeString(55391)

    companion object {
        init {
            StringTable.register(WalletInNetworkError::class.java, 1451)
        }
    }
}
