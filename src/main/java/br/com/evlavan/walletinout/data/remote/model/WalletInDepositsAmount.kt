/*
 * Holds the minimum and maximum deposit amounts as strings; either may be null.
 */
package br.com.evlavan.walletinout.data.remote.model

data class WalletInDepositsAmount(
    val min: String?,
    val max: String?
)
