/*
 * Suspending handler for a portfolio action, with deep-link and loading flags.
 */
package app.ui

interface PortfolioActionHandler {
    suspend fun handleAction(detail: PortfolioListener, fromDeepLink: Boolean, isLoading: Boolean)
}
