package app.ui

import java.math.BigDecimal

/**
 * BigDecimal keeps the balance exact, free of binary floating-point rounding.
 */
data class AvailableBalance2(val availableBalance: BigDecimal) : AbstractBase()
