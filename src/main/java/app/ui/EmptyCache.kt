package app.ui

/**
 * Data-free UiState8 case; one instance is shared by every use.
 */
internal object EmptyCache : UiState8()
