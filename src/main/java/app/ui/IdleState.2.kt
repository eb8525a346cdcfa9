package app.ui

/**
 * UiState の単一インスタンスの状態。
 */
object IdleState : UiState()
