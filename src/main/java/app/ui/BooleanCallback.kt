/*
 * Declares a single callback that receives a new Boolean value.
 */
package app.ui

interface BooleanCallback {
    fun onValueChanged(value: Boolean)
}
