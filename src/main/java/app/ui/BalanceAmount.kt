/*
 * Holds an available balance as a BigDecimal, as a BaseLimit subtype.
 */
package app.ui

import java.math.BigDecimal

data class BalanceAmount(
    val available: BigDecimal
) : BaseLimit()
