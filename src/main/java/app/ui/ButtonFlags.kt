package app.ui

/**
 * Which cards of the cash-in/out tab show: [available] (deposit and cash-out allowed) shows the
 * deposit and cash-out cards, [ticker] the crypto wallet-in card and [visible] (withdraw allowed)
 * the withdraw card; [enabled] tells a gold-tier user.
 */
data class ButtonFlags(
    val ticker: Boolean,
    val available: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
) {
    fun balanceVisible(): Boolean = available

    fun depositVisible(): Boolean = available

    fun walletInVisible(): Boolean = ticker

    fun withdrawVisible(): Boolean = visible
}
