package app.ui

/**
 * The title is handed to DescriptionListItem and also overridden here, and equality compares title, value
 * and symbol.
 */
data class CurrencyQuote(
    override val title: String,
    val value: Double,
    val symbol: String
): DescriptionListItem(title)
