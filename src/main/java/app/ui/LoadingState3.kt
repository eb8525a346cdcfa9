package app.ui

/**
 * Defaults to not loading, so LoadingState3() is the idle state.
 */
data class LoadingState3(val isLoading: Boolean = false)
