/*
 * Single-method callback that receives an enabled state as a Boolean.
 */
package app.ui

interface FingerprintToggleListener {
    fun onToggle(enabled: Boolean)
}
