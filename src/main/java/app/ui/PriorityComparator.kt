package app.ui

import kotlin.comparisons.compareValues

class PriorityComparator<T> : Comparator<IndexedItem> {
    /**
     * Orders by ascending index; a null argument throws NullPointerException.
     */
    override fun compare(o1: IndexedItem?, o2: IndexedItem?) = compareValues(o1!!.index, o2!!.index)
}
