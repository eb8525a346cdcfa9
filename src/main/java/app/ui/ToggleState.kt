package app.ui

/**
 * Data class, so equal states are those with the same checked flag.
 */
data class ToggleState(
    val isChecked: Boolean
) : ResultBase2()
