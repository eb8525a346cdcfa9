package app.ui

/**
 * The destination a [FixedIncomeConfig] selects is a dashboard tab.
 */
typealias SettingsDestination = NavigationDestination
