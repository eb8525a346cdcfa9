/*
 * Holds one portfolio entry's display values; percent is a Double and isFiat defaults to false.
 */
package app.ui

data class PortfolioItem(
    val categoryTitle: String,
    val category: String,
    val label: String,
    val value: String,
    val valueAvailable: String,
    val percent: Double,
    val valueBlocked: String,
    val isFiat: Boolean = false
)
