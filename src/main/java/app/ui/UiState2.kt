package app.ui

/** The base of a screen state that carries one optional value ([EmptyState4] passes none). */
typealias UiState2 = NeverReturnsResult2
