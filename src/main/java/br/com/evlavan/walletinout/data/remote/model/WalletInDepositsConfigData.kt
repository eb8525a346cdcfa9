/*
 * Gson model of the deposit configuration: an enabled flag, a network code with its display name
 * from network_name, amount limits and extra details.
 */
package br.com.evlavan.walletinout.data.remote.model

import com.google.gson.annotations.SerializedName

data class WalletInDepositsConfigData(
    val enabled: Boolean?,
    val network: String?,
    @SerializedName("network_name")
    val networkName: String?,
    val limits: WalletInDepositsLimits?,
    val extra: WalletInDepositsExtra?
)
