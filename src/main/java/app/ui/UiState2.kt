package app.ui

/** Base of a screen state that carries one optional value; [EmptyState4] passes none. */
abstract class UiState2(val value: Any?)
