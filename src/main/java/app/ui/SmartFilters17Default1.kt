/*
 * Function object that accepts any value, including null, and always returns null.
 */
package app.ui

object SmartFilters17Default1 : (Any?) -> Void? {
    override fun invoke(p1: Any?) = null
}
