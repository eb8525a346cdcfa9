/*
 * Callback interface that reports a change through a single hidden flag.
 */
package app.ui

interface ToggleListener {
    fun onChanged(hidden: Boolean)
}
