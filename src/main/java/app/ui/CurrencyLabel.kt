/*
 * Pairs a label with an indication config that defaults to ContentColors.
 */
package app.ui

data class CurrencyLabel(
    val label: String,
    val currency: IndicationConfig = ContentColors
)
