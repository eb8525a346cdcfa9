package app.ui

/**
 * A boolean function interface.
 *
 */
fun interface BooleanCheck {
    /**
     * Returns the result of this check.
     *
     */
    fun isEnabled(): Boolean
}
