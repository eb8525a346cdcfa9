/*
 * Callback object with no arguments whose invoke does nothing.
 */
package app.ui

object  SmartFilters3Noop : () -> Unit{
    override fun invoke() {
    }
}
