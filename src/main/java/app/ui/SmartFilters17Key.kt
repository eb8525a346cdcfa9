/*
 * Turns a list index into the key that the supplied function computes for the item at that
 * position.
 */
package app.ui

class SmartFilters17Key(
    private val key: (Any?) -> Any, private val items:
    List<Any?>
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(items[p1])
}
