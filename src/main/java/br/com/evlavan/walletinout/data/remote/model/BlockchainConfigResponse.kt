/*
 * Holds one network's deposit settings from a remote response, such as minimum deposit,
 * confirmations, explorer links and an optional complement.
 */
package br.com.evlavan.walletinout.data.remote.model

data class BlockchainConfigResponse(
    val networkDefault: Boolean,
    val minDeposit: String,
    val confirmations: Long,
    val network: String,
    val networkName: String,
    val explorer: ExplorerResponse,
    val hasComplement: Boolean,
    val complement: ComplementResponse?,
    val tokenAddressType: String
)
