package app.ui

/** Load state of a statement filter group's options in the filter sheet. */
sealed interface StatementFilterGroupUiState {
    data object Loading : StatementFilterGroupUiState
    data object Error : StatementFilterGroupUiState
    data object Success : StatementFilterGroupUiState
}
