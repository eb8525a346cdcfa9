package app.ui

/** Common parent of IdleState59, LoadingState15, matched with `is`. */
sealed class ListState : StatementsUiState()
