package app.ui

/** State of the limit-type screen: [LimitTypeLoadedState] with the items, [LimitTypeErrorState] on failure. */
interface LimitTypeUiState

/** The limit types could not be loaded. */
data object LimitTypeErrorState : LimitTypeUiState
