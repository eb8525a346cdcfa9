/*
 * Holds a nullable BigDecimal; data equality uses BigDecimal.equals, so 1.0 and 1.00 are not
 * equal.
 */
package app.ui

import java.math.BigDecimal

data class DecimalValue(
    val decimalValue: BigDecimal?
) : ValueBase()
