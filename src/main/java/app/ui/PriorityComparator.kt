/*
 * Sorts AssetPairInfo by ascending index; a null argument throws NullPointerException.
 */
package app.ui

import kotlin.comparisons.compareValues

class PriorityComparator<T> : Comparator<AssetPairInfo> {
    override fun compare(o1: AssetPairInfo?, o2: AssetPairInfo?) = compareValues(o1!!.index, o2!!.index)
}
