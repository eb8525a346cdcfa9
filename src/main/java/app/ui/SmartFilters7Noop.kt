/*
 * Callback object with no arguments whose invoke does nothing.
 */
package app.ui

object  SmartFilters7Noop : () -> Unit{
    override fun invoke() {
    }
}
