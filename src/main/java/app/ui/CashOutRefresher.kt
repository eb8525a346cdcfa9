/*
 * Declares a suspending refresh that reports to a PortfolioListener and can force an update.
 */
package app.ui

interface CashOutRefresher {
  suspend fun refresh(
    callback: PortfolioListener,
    forceUpdate: Boolean,
  )
}
