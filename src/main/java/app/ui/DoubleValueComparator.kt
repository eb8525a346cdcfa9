/*
 * Comparator that sorts ResponseData by details.totalAmount, largest first.
 */
package app.ui

class DoubleValueComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // b comes before a, which reverses the order.
        return compareValues(
            (b as ResponseData).details.totalAmount.toDouble(),
            (a as ResponseData).details.totalAmount.toDouble()
        )
    }
}
