package app.ui

/**
 * All three fields are nullable, so any part may be absent.
 */
data class MoneyValue(val amount: MoneyAmount?, val currency: CurrencyCode?, val formatted: FormattedAmount?)
