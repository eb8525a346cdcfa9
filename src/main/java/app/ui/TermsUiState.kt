package app.ui

/** State of the terms acceptance that [TermsDataSource] emits. */
sealed class TermsUiState {
    object Loading : TermsUiState()
    object Pending : TermsUiState()
    object Error : TermsUiState()
}
