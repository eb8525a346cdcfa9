package app.ui

/**
 * Read-only query; nothing here lets callers change the checked state.
 */
interface Toggleable2 {
    /**
     * Returns true if checked.
     */
    fun isChecked(): Boolean
}
