package app.ui

/**
 * Loading failed: the base of [EmptyCashOutState2].
 */
sealed class CashOutUiState : NoInstance()
