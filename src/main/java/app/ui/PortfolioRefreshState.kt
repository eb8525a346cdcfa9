package app.ui

/**
 * Defaults to not loading, so PortfolioRefreshState() is the idle state.
 */
data class PortfolioRefreshState(val isLoading: Boolean = false)
