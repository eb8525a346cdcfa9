package app.ui

/**
 * As a data class, equality compares the uiModel list contents.
 */
data class ProgressState(val uiModel: List<Item>) : UiState
