/*
 * Trade UI state holding the selected tab and three prices as strings.
 */
package app.ui

data class PriceQuote(
    val isBuyTab: Boolean,
    val buyPrice: String,
    val sellPrice: String,
    val lastPrice: String,
) : TradeUiState()
