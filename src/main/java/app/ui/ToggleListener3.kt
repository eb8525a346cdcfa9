package app.ui

interface ToggleListener3 {
    /**
     * Called with the new state: true when switched on, false when off.
     */
    fun onToggle(enabled: Boolean)
}
