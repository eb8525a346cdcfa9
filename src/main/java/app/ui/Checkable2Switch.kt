package app.ui

/**
 * Whether a feature switch is on.
 */
interface Checkable2 {
    fun isChecked(): Boolean
}
