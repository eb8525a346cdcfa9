package app.ui

/** The receipt is loading. */
data object EmptyUiState : Marker7
