/*
 * Declares two callbacks, onDismiss and onShow, each without arguments or return value.
 */
package app.ui

interface SheetCallbacks2 {
    fun onDismiss()
    fun onShow()
}
