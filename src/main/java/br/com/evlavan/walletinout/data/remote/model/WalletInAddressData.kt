/*
 * Groups addresses, a total and config. Loading the companion object runs a HiddenStrings decode
 * against this class.
 */
package br.com.evlavan.walletinout.data.remote.model

import app.ui.HiddenStrings

data class WalletInAddressData(
    val addresses: List<WalletInAddresses>,
    val total: Long,
    val config: WalletInConfig
) {
    companion object {
        init {
            HiddenStrings.decodeString(WalletInAddressData::class.java, 1194)
        }
    }
}
