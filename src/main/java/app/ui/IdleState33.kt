package app.ui

/**
 * A singleton WalletCardUiState with no data, so every idle reference is equal.
 */
data object IdleState33 : WalletCardUiState
