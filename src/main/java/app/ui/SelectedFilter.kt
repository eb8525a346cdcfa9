/*
 * Wraps a WalletScreenState as a SettingsMarker, compared by its value.
 */
package app.ui

data class SelectedFilter(val filter: WalletScreenState) : SettingsMarker
