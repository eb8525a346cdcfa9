package app.ui

/** The income-tax screen's state when the report periods could not be loaded. */
data object HomeError : HomeUiState
