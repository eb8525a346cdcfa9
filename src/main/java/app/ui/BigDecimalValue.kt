/*
 * Wraps a BigDecimal in an inline value class with an empty companion object.
 */
package app.ui

import java.math.BigDecimal

@JvmInline
value class BigDecimalValue(val value: BigDecimal) {
    companion object
}
