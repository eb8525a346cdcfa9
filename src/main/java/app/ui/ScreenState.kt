/*
 * Wraps an EmptyStateModel so that it can be passed on as a SettingsMarker.
 */
package app.ui

data class ScreenState(
    val value: EmptyStateModel
) : SettingsMarker
