package app.ui

import kotlin.comparisons.compareValues

// Orders rows by their parsed numeric value, highest first.
class ValueDescComparator<T> : Comparator<TickerRow> {
    /**
     * Passing b first reverses the order; a NaN value counts as greatest and sorts first.
     */
    override fun compare(a: TickerRow, b: TickerRow): Int =
        compareValues(b.user.totalAmount.toDouble(), a.user.totalAmount.toDouble())
}
