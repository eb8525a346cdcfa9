/*
 * Key or type function that returns null for every item, whatever is passed.
 */
package app.ui

object NullItemKeyFunction : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
