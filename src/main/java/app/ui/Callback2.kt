/*
 * Lets a listener hear a chosen position, a confirmation and a dismissal.
 */
package app.ui

internal interface Callback2 {

    fun onSelect(position: Int)

    fun onConfirm()

    fun onDismiss()
}
