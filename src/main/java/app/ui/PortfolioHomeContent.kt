package app.ui

/**
 * As a data class, equality, hashCode and copy depend only on value.
 */
data class PortfolioHomeContent(

    val value: ChartSummary

) : Base()
