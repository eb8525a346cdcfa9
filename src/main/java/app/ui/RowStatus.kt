package app.ui

/**
 * A product's variation as CashOutRow shows it: the formatted text, the number and the status.
 */
data class RowStatus(val string: String, val number: Double, val status: String) {
    val label: String get() = string
    val isPositive: Boolean get() = number >= 0
}
