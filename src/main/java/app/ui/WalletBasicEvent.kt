package app.ui

/**
 * Whether the open asset is shown in the basic wallet experience.
 */
data class WalletBasicEvent(val isBasic: Boolean) : ResultBase()
