package app.ui

/**
 * The deposit configuration of the selected network, as the wallet-in sheet shows it: minimum
 * amount, network and the confirmations required.
 */
data class NetworkConfig(
    val network: String,
    val networkName: String,
    val minAmount: String,
    val confirmations: Long,
    val symbol: String
) : WalletInNetworkState()
