/*
 * Holds an optional contract address, which Gson reads from the key contract_address.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInConfig(
    @SerializedName("contract_address")
    val contractAddress: String?
)
