/*
 * Compares two nullable strings, with null ordered before any string.
 */
package app.ui

class StringComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(a as String?, b as String?)
}
