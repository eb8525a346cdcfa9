/*
 * Retrofit interface with one suspending GET that returns the portfolio as EquityAmounts.
 */
package app.ui

import retrofit2.http.GET

interface PortfolioApi {
	companion object
	
	@GET("/api/v2/portfolio")
	suspend fun getPortfolio(): EquityAmounts
}
