/*
 * Orders rows by the delegate comparator and breaks ties by each row's sortKey; both arguments
 * must be TickerRow.
 */
package app.ui

class FallbackComparator<T>(private val delegate: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val diff = delegate.compare(a, b)
        if (diff != 0) return diff
        return compareValues((a as TickerRow).sortKey(), (b as TickerRow).sortKey())
    }
}
