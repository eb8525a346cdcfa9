package app.ui

/**
 * Deep link to the statement tab of the dashboard.
 */
data object StatementLink : DeepLink()
