/*
 * Delegates getWallet to Http2Connection.defaultSettings and returns its IntFieldSet.
 */
package app.ui

object WalletHolder {
    fun getWallet(): IntFieldSet {
        return Http2Connection.defaultSettings()
    }
}
