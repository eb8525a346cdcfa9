/*
 * Callback object with no arguments whose invoke does nothing.
 */
package app.ui

object  SmartFilters9Noop : () -> Unit{
    override fun invoke() {
    }
}
