/*
 * Builds a signed request for an asset's blockchain configurations and turns the reply into a
 * CallResult. fetchResult chooses an endpoint template from the transfer direction and substitutes
 * the symbol into it. For WALLET_IN and WALLET_OUT it also appends a wallet type query parameter.
 * The finished URI is signed, and the call runs BlockchainApi through the AsyncRunner; each
 * returned item is then mapped with WalletConfigMapper.
 */
package app.ui

import android.net.Uri
import app.ui.BlockchainErrors.BlockchainResponseNullException
import app.ui.StringTable.getString
import app.ui.WalletTransferType.WALLET_IN
import app.ui.WalletTransferType.WALLET_OUT
import br.com.evlavan.walletinout.domain.blockchainconfig.WalletInNotAvailableForThisAssetException
import br.com.evlavan.walletinout.domain.blockchainconfig.WalletOutNotAvailableForThisAssetException

class BlockchainConfigRepository(
    private val api: BlockchainApi,
    private val authFactory: LegacyRequestSigner,
    private val requestRunner: AsyncRunner
) : ResultFetcher {

    override suspend fun fetchResult(
        symbol: String,
        transactionType: WalletTransferType
    ): CallResult<Exception, FilteredList> {

        // Each when branch assigns this exactly once, so it can stay a val; any direction other
        // than the two wallet ones leaves it null for the call below.
        val walletTypeKey: String?
        val uri = when (transactionType) {
            WALLET_OUT -> {
                walletTypeKey = getString(31443)
                Uri.parse(getString(31444).replace(getString(31445), symbol))
                    .buildUpon()
                    .appendQueryParameter(getString(31440), walletTypeKey)
                    .build()
            }

            WALLET_IN -> {
                walletTypeKey = getString(31446)
                Uri.parse(getString(31447).replace(getString(31448), symbol))
                    .buildUpon()
                    .appendQueryParameter(getString(31440), walletTypeKey)
                    .build()
            }

            else -> {
                // No wallet type filter for this request
                walletTypeKey = null
                Uri.parse(getString(31441).replace(getString(31442), symbol))
                    .buildUpon()
                    .build()
            }
        }

        // Signs the full URI text, including the substituted symbol and any wallet type parameter;
        // its id and mac become the apiKey and apiSignature of the fetch below.
        val authHeaders = authFactory.signQuery(uri.toString())

        val response = requestRunner.run(api) {
            it.fetchBlockchains(
                apiKey = authHeaders.id,
                apiSignature = authHeaders.mac,
                coinSymbol = symbol,
                transactionType = walletTypeKey
            )
        }

        // A null response or null responseData returns early with BlockchainResponseNullException.
        // An empty list is not null, so it falls through to the checks below.
        val configList = response?.responseData?.map {
            WalletConfigMapper.toWalletConfig(it, symbol)
        } ?: return CallResultFactory.failure(
            BlockchainResponseNullException(symbol, transactionType)
        )

        // An empty list is a failure only for WALLET_IN or WALLET_OUT; for any other direction it
        // succeeds as an empty FilteredList.
        return when {
            transactionType == WALLET_IN && configList.isEmpty() -> {
                CallResultFactory.failure(WalletInNotAvailableForThisAssetException(symbol))
            }

            transactionType == WALLET_OUT && configList.isEmpty() -> {
                CallResultFactory.failure(WalletOutNotAvailableForThisAssetException(symbol))
            }

            else -> { CallResultFactory.success(FilteredList(configList)) }
        }
    }

}
