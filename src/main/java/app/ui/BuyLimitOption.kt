/*
 * Order option state that carries a buy flag and a BigDecimal minimum value, with equality by
 * value.
 */
package app.ui

import java.math.BigDecimal

public data class BuyLimitOption(
    val isBuyOption: Boolean,
    val minValue: BigDecimal
) : OrderOptionState() {
    companion object {

        init {
            StringTable.initFor(BuyLimitOption::class.java, 374)
        }
    }
}
