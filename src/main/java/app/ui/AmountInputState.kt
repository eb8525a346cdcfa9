/*
 * Amount-screen state holding the available balance and flags for enabling Continue and for the
 * buy option.
 */
package app.ui

import java.math.BigDecimal

internal data class AmountInputState(
    val availableBalance: BigDecimal,
    val enabledContinueButton: Boolean,
    val isBuyOption: Boolean
) : AmountScreenState() {

    companion object {

        init {
            StringTable.decodeString(AmountInputState::class.java, 1545)
        }
    }
}
