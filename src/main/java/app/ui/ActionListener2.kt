/*
 * Callback contract for three user outcomes: accept, reject and reset.
 */
package app.ui

interface ActionListener2 {
    fun onAccept()

    fun onReject()

    fun onReset()
}
