/*
 * Holds an optional amount, formatted text and symbol, each null by default, readable only through
 * accessors.
 */
package app.ui

data class AmountDetails(
    private val amount: String? = null,
    private val formatted: String? = null,
    private val symbol: String? = null
) {
    fun getAmountText(): String? = amount

    fun getSymbolText(): String? = symbol

    val formattedText: String?
        get() = formatted
}
