package app.ui

/**
 * As a data class, equality compares the items list contents.
 */
data class ProgressState2(val items: List<PeriodTimeState>) : LimitTypeUiState
