/*
 * Inline wrapper around a non-null BigDecimal, with an empty companion object.
 */
package app.ui

import java.math.BigDecimal

@JvmInline
public value class DecimalValue3(public val value: BigDecimal) {
    public companion object
}
