package app.ui

/**
 * As a data class, equality compares the items list contents.
 */
data class LimitTypeLoadedState(val items: List<PeriodTimeState>) : LimitTypeUiState
