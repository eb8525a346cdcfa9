/*
 * Callback that receives an on/off toggle as a boolean.
 */
package app.ui

interface LoginStateListener {
    fun onToggled(isOn: Boolean)
}
