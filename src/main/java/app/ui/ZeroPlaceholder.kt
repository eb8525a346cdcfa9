package app.ui

/** The key types could not be loaded. */
data object ZeroPlaceholder : AssetsUiState
