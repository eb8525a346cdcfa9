/*
 * Infix and top-level helpers that compare BigDecimal values by numeric value.
 */
package app.ui

import java.math.BigDecimal

fun isPositive(decimal: BigDecimal) = decimal > BigDecimal.ZERO
/**
 * Uses compareTo because it ignores scale, so 0.00 counts as zero, while equals would not.
 */
fun isZero(decimal: BigDecimal) = decimal.compareTo(BigDecimal.ZERO) == 0

infix fun BigDecimal.isGreaterThan(decimal: BigDecimal) = this > decimal
infix fun BigDecimal.isLessThan(decimal: BigDecimal) = this < decimal
infix fun BigDecimal.isLessThanOrEqual(decimal: BigDecimal) = this <= decimal

private const val DEFAULT_VALUE = 0
