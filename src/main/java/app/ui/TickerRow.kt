package app.ui

/**
 * One asset of a portfolio category, as [PortfolioResponseMapper] maps it.
 */
data class TickerRow(
    val id: String,
    val symbol: String,
    val categoryId: Int,
    val name: String,
    val decimals: Int,
    val user: AccountBalance,
)
