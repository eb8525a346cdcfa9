/*
 * Pairs a total value, held as text, with the category items that feed a chart.
 */
package app.ui

data class ChartSummary(
    val totalValue: String,
    val chartItemContent: List<CategoryItem>
)
