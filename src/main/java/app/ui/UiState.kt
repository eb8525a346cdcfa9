package app.ui

/** Base of the screen states that screens match with `is`. */
abstract class UiState : SealedBase()
