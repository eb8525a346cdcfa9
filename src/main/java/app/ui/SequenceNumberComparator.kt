/*
 * Orders elements by the sequenceNumber of their info, casting each one to ProbeContinuation; any
 * other type throws ClassCastException.
 */
package app.ui

import kotlin.comparisons.compareValues

class SequenceNumberComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ProbeContinuation).info.sequenceNumber, (o2 as ProbeContinuation).info.sequenceNumber)
    }
}
