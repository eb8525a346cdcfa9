/*
 * A portfolio load event carrying the portfolio data and its available, investment and total
 * amounts as strings.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioData

data class PortfolioSummary(
    val portfolio: PortfolioData,
    val available: String,
    val investment: String,
    val total: String,
) : PortfolioLoadEvent()
