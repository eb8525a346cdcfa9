/*
 * Turns a remote deposit-configuration response for an asset and optional network into a flow of
 * deposit-limit states. Each collection makes one getDepositsConfig call and checks the response.
 * It then emits DepositLimitData, an unavailable-asset error, Loading for pre-listed assets, or a
 * plain Error. Empty is emitted before anything else, exceptions thrown upstream become Error, and
 * the upstream work runs on Dispatchers.IO.
 */
package app.ui

import br.com.evlavan.model.trade.TradeApiException
import br.com.evlavan.walletinout.domain.blockchainconfig.WalletInNotAvailableForThisAssetException
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class DepositLimitsRepository(
    private val remoteDataSource: WalletInApi
) {
    fun observeDepositLimits(
        base: String,
        isPreListed: Boolean,
        network: String?
    ) = flow {
        // A null or blank network is passed as null; otherwise it is lowercased, so "ERC20" is
        // sent as "erc20".
        val networkFormatted = if (network.isNullOrBlank()) null else network.lowercase()
        val limitsResponseAsync = remoteDataSource.getDepositsConfig(base, networkFormatted)
        val minDepositValue = limitsResponseAsync?.responseData?.limits?.amount?.min
        val depositConfirmationsRequired = limitsResponseAsync?.responseData?.extra?.confirmationsRequired
        val networkSymbol = limitsResponseAsync?.responseData?.network
        val networkName = limitsResponseAsync?.responseData?.networkName
        // A missing enabled flag counts as disabled, so an otherwise valid response without it
        // leads to the unavailable-asset error.
        val depositsEnabled = limitsResponseAsync?.responseData?.enabled ?: false

        // Valid needs a success status code and all four fields present; if any one is missing,
        // the result comes from the pre-listed or plain-error branch instead.
        val isResponseDataValid = limitsResponseAsync != null &&
                limitsResponseAsync.statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue &&
                minDepositValue != null &&
                depositConfirmationsRequired != null &&
                networkSymbol != null &&
                networkName != null

        if (isResponseDataValid) {
            if (depositsEnabled) {
                // toPlainString avoids scientific notation, so a minimum of 1E-8 becomes
                // "0.00000001" before the StringTable replacement is applied.
                val formattedMinDeposit = BigDecimal(minDepositValue).toPlainString()
                    .replace(StringTable.`decodeString`(33892), StringTable.`decodeString`(33893))
                emit(
                    DepositLimitData(
                        minDeposit = formattedMinDeposit,
                        depositConfirmations = depositConfirmationsRequired,
                        assetSymbol = base,
                        networkSymbol = networkSymbol,
                        networkName = networkName
                    )
                )
            } else {
                emit(
                    DepositLimitState.Error(
                        WalletInNotAvailableForThisAssetException(base)
                    )
                )
            }
        } else if (isPreListed) {
            // For a pre-listed asset, invalid data is not treated as a failure, and Loading is
            // emitted instead.
            emit(DepositLimitState.Loading)
        } else {
            emit(DepositLimitState.Error())
        }
    }.onStart {
        emit(DepositLimitState.Empty)
    }.catch {
        // The caught throwable is not passed on, so this Error carries no cause.
        emit(DepositLimitState.Error())
    }
        .flowOn(Dispatchers.IO)
}
