package app.ui

/**
 * A data object gives equality by type and a readable toString.
 */
data object PatrimonyLoading : PatrimonyUiState
