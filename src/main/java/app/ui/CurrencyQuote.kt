package app.ui

/**
 * The title is handed to TitledItem2 and also overridden here, and equality compares title, value
 * and symbol.
 */
data class CurrencyQuote(
    override val title: String,
    val value: Double,
    val symbol: String
): TitledItem2(title)
