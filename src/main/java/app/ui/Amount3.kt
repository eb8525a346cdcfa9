/*
 * Wraps a BigDecimal as an inline value class with an empty companion.
 */
package app.ui

import java.math.BigDecimal

@JvmInline
value class Amount3(val value: BigDecimal) {
    companion object
}
