/*
 * Single-method interface through which callers hand an implementer an enabled flag.
 */
package app.ui

interface Listener {
    fun setEnabled(enabled: Boolean)
}
