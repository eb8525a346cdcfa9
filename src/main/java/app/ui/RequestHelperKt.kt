/*
 * Suspending wrapper that forwards listener and flag to CashOutRefresher.refresh.
 */
package app.ui

suspend fun CashOutRefresher.loadSuspending(listener: PortfolioListener, useSocialLogin: Boolean = false) =
    this.refresh(listener, useSocialLogin)
