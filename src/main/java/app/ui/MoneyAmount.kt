/*
 * Holds an amount as BigDecimal, which avoids floating-point rounding.
 */
package app.ui

import java.math.BigDecimal

data class MoneyAmount(val value: BigDecimal) : AbstractBase()
