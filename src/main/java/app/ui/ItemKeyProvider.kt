/*
 * Turns a per-item key function into an index-based lookup over items.
 */
package app.ui

class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws instead of returning null.
        return key(items[index])
    }
}
