package app.ui

import kotlinx.coroutines.flow.Flow

interface DataSource {
    /**
     * One flow per symbol, transfer type and network.
     */
    fun fetch(
        symbol: String,
        transactionTypeEnum: WalletTransferType,
        networkName: String?,
    ): Flow<BlockchainNetworkEvent>
}
