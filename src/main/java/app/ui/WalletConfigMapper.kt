/*
 * Turns a blockchain config response and a caller-given symbol into a BlockchainNetwork, copying
 * network fields directly while building explorer links and memo settings.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.BlockchainConfigResponse

object WalletConfigMapper {

    @JvmStatic
    fun toWalletConfig(
        response: BlockchainConfigResponse,
        symbol: String
    ): BlockchainNetwork {
        val explorerUrls = ExplorerUrls(
            transactionUrl = response.explorer.transactionUrl,
            contractUrl = response.explorer.contractUrl
        )
        
        // When hasComplement is false, any complement data is ignored and the memo uses NONE, the
        // table default type and zero length.
        val memoConfig = if (response.hasComplement) {
            // Each missing complement part gets its own default: an absent name becomes an empty
            // string for valueOfOrNone, an absent type the table string, an absent maxLength 0.
            MemoConfig(
                MemoType.valueOfOrNone(response.complement?.name.orEmpty()),
                response.complement?.type ?: StringTable.decodeString(41932),
                response.complement?.maxLength ?: 0L
            )
        } else {
            MemoConfig(
                MemoType.NONE,
                StringTable.decodeString(41932),
                0L
            )
        }
        
        // Only symbol comes from the caller; every other field comes from the response.
        return BlockchainNetwork(
            symbol = symbol,
            networkDefault = response.networkDefault,
            minDeposit = response.minDeposit,
            confirmations = response.confirmations,
            network = response.network,
            networkName = response.networkName,
            explorerUrls = explorerUrls,
            complement = memoConfig,
            tokenAddressType = response.tokenAddressType
        )
    }
}
