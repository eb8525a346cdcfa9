/*
 * Acts as a FlowCollector that casts each emitted value to PortfolioResponse and passes it to a
 * PortfolioListener.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioData
import br.com.evlavan.model.portfolio.PortfolioResponse
import kotlinx.coroutines.flow.FlowCollector

class PortfolioCollector<T>(
    private val portfolioPresenter: PortfolioListener
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val portfolioResponse = value as PortfolioResponse?
        handleResponse(portfolioResponse)
    }

    suspend fun handleResponse(portfolioResponse: PortfolioResponse?) {
        // A null response and a response with null responseData both end in onLoading.
        portfolioResponse?.responseData?.let { data: PortfolioData ->
            portfolioPresenter.onPortfolioLoaded(data)
        } ?: portfolioPresenter.onLoading()
    }
}
