/*
 * Available-balance state holding the balance and whether the order is a buy.
 */
package app.ui

import java.math.BigDecimal

data class OrderAmountState(
    val availableBalance: BigDecimal,
    val isBuyOption: Boolean,
): AvailableBalanceState()
