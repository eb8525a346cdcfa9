/*
 * Orders ImplementersContext instances by their value, using compareValues, so null values sort
 * first.
 */
package app.ui

import kotlin.comparisons.compareValues

class ByValueComparator<T> : Comparator<ImplementersContext> {
    override fun compare(o1: ImplementersContext, o2: ImplementersContext): Int {
        return compareValues(o1.value, o2.value)
    }
}
