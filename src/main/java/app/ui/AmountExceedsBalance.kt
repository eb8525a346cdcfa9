package app.ui

import java.math.BigDecimal

/**
 * BigDecimal keeps the balance exact, free of binary floating-point rounding.
 */
data class AmountExceedsBalance(val availableBalance: BigDecimal) : AbstractBase()
