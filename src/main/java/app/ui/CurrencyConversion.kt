package app.ui

/**
 * Every field is nullable, so consumers must handle each missing value separately.
 */
data class CurrencyConversion(
    val currency: CurrencyCode?,
    val from: FromAmount?,
    val to: ToAmount?,
    val formatted: FormattedValue?,
)
