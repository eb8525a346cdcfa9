package app.ui

interface ActionHandler2 {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun handleAction(detail: PortfolioListener, fromDeepLink: Boolean, isLoading: Boolean)
}
