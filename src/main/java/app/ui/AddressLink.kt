package app.ui

/**
 * Deep link to the address screen.
 */
data object AddressLink : DeepLink()
