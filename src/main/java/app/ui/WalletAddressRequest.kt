/*
 * WalletState carrying address data, an address string and a MemoType; loading its companion runs
 * a string-table lookup.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.WalletInAddressData

data class WalletAddressRequest(
    val addressData: WalletInAddressData,
    val address: String,
    val kind: MemoType
) : WalletState() {
    companion object {
        const val DEFAULT_VERSION = 0

        init {
            StringTable.decodeString(WalletAddressRequest::class.java, 1181)
        }
    }
}
