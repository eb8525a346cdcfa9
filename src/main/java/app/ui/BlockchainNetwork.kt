package app.ui

/**
 * One blockchain network an asset can be deposited or withdrawn through, as the blockchains
 * endpoint describes it (see WalletConfigMapper).
 */
data class BlockchainNetwork(
    val symbol: String,
    val networkDefault: Boolean,
    val minDeposit: String,
    val confirmations: Long,
    val network: String,
    val networkName: String,
    val explorerUrls: ExplorerUrls,
    val complement: MemoConfig,
    val tokenAddressType: String
)
