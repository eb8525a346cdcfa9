package app.ui

/**
 * Deep link to the products tab of the dashboard.
 */
data object ProductsLink : DeepLink()
