package app.ui

/**
 * As a data class, equality, hashCode and copy depend only on value.
 */
data class StateHolder3(

    val value: ChartSummary

) : Base()
