/*
 * Supplies portfolio responses as a Flow, given two boolean flags chosen by the caller.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioResponse
import kotlinx.coroutines.flow.Flow

interface PortfolioSource {
    fun fetchPortfolio(
        withBalance: Boolean,
        withHistory: Boolean
    ): Flow<PortfolioResponse>
}
