package app.ui

/** State of the wallet card. */
sealed interface WalletCardUiState
