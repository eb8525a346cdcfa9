package app.ui

/**
 * A [Comparator] that compares its values as strings, nulls first.
 */
class StringComparator2<T> : Comparator<T> {
    /**
     * Values must be String or null, or the cast throws. Null sorts first.
     */
    override fun compare(t1: T, t2: T): Int = compareValues(t1 as String?, t2 as String?)
}
