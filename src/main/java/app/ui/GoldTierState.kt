/*
 * A DepositWithdrawUiState carrying a fixed gold-tier flag, exposed read-only as isGoldTier.
 */
package app.ui

class GoldTierState(private val goldTier : Boolean): DepositWithdrawUiState() {
    val isGoldTier: Boolean
        get() = goldTier

    companion object {
        const val DEFAULT_CODE = 0
    }
}
