package app.ui

/** State of the limit-type screen: [ProgressState2] with the items, [LimitTypeErrorState] on failure. */
interface LimitTypeUiState

/** The limit types could not be loaded. */
data object LimitTypeErrorState : LimitTypeUiState
