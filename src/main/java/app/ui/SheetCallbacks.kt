/*
 * Contract for a sheet that can be dismissed and can report whether it has been.
 */
package app.ui

interface SheetCallbacks {
    fun dismiss()

    fun isDismissed(): Boolean
}
