/*
 * Holds one BigDecimal balance as a data class extending AbstractBase.
 */
package app.ui

import java.math.BigDecimal

data class AvailableBalance(val availableBalance: BigDecimal) : AbstractBase()
