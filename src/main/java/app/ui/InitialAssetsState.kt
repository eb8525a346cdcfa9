package app.ui

/** The key types are loading. */
data object InitialAssetsState : AssetsUiState
