/*
 * Callbacks for a loaded portfolio, for the loading state and for retry requests.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioData

interface PortfolioListener {
    fun onPortfolioLoaded(portfolio: PortfolioData)
    fun onLoading()
    fun onRetry()
}
