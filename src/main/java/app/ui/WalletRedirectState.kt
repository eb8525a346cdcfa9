package app.ui

/**
 * Deep link to a page opened through the wallet redirect screen, with its url and title.
 */
data class WalletRedirectState(val url: String, val title: String) : DeepLink()
