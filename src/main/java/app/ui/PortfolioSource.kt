package app.ui

import br.com.evlavan.model.portfolio.PortfolioResponse

interface PortfolioSource {
    /**
     * Implementations receive both flags on each call and return a flow.
     */
    fun fetchPortfolio(
        withBalance: Boolean,
        withHistory: Boolean
    ): ValueFlow<PortfolioResponse>
}
