/*
 * Immutable holder of a currency, formatted text and raw value, all non-null and read only through
 * accessors.
 */
package app.ui

data class CurrencyAmount(
    private val currency: String,
    private val formatted: String,
    private val raw: String
) {
    fun getCurrencyText(): String = currency

    val formattedText: String
        get() = formatted

    fun getRawText(): String = raw
}
