/*
 * Declares one callback that takes a Boolean value through onStateChanged.
 */
package app.ui

interface StateListener2 {
    fun onStateChanged(value: Boolean)
}
