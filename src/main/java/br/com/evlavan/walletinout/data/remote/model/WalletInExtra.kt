/*
 * Holds the address tag, read from the address_tag JSON key; null when absent.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInExtra(
    @SerializedName("address_tag")
    val addressTag: String?
)
