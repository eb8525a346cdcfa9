/*
 * An order-form event carrying an optional BigDecimal; loading the class runs a StringTable
 * lookup.
 */
package app.ui

import java.math.BigDecimal

data class DecimalValue(val value: BigDecimal?) : OrderFormEvent() {
    companion object {
        init {
            StringTable.decodeString(
                DecimalValue::class.java,
                1102
            )
        }

        const val NONE: Int = 0
    }
}
