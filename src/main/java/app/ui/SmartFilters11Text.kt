/*
 * Callback object that accepts a String and does nothing with it.
 */
package app.ui

object SmartFilters11Text : (String) -> Unit{
    override fun invoke(p1: String) {
    }
}
