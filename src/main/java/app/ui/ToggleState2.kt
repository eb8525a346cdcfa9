/*
 * An event that carries a ContentBundle option and whether that option is enabled.
 */
package app.ui

data class ToggleState2(
        val option: ContentBundle,
        val enabled: Boolean,
) : UiEvent3
