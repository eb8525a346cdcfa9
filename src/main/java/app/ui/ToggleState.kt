package app.ui

/**
 * AccountScreenEvent case that carries whether the toggle is checked.
 */
internal data class ToggleState(
    val isChecked: Boolean
) : AccountScreenEvent()
