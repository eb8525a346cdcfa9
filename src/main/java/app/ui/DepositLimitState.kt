package app.ui

/**
 * What DepositLimitsRepository emits for an asset's deposit limits: Empty before the request, the
 * limits as DepositLimitData, Loading for a pre-listed asset, or Error.
 */
sealed class DepositLimitState {
    object Empty : DepositLimitState()

    object Loading : DepositLimitState()

    data class Error(val exception: Exception? = null) : DepositLimitState()
}

/**
 * An asset's deposit limits on one network.
 */
data class DepositLimitData(
    val minDeposit: String,
    val depositConfirmations: Long,
    val assetSymbol: String,
    val networkSymbol: String,
    val networkName: String
) : DepositLimitState()
