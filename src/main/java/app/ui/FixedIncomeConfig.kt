/*
 * Groups a settings destination, an optional label and an enabled flag.
 */
package app.ui

internal data class FixedIncomeConfig(
    val settings: SettingsDestination,
    val label: String?,
    val enabled: Boolean,
)
