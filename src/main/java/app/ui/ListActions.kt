/*
 * Callbacks a list host implements for cancel, toggle and reset.
 */
package app.ui

interface ListActions {
    fun onCancel()

    fun onToggle(open: Boolean)

    fun onReset()
}
