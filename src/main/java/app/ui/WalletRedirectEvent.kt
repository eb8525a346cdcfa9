package app.ui

/**
 * Asks the asset screen to open the wallet redirect with this address and title.
 */
data class WalletRedirectEvent(val redirectUrl: String, val redirectTitle: String) : AssetUiEvent()
