/*
 * Wraps PortfolioFetcher in a cold Flow that performs one fetch per collection and emits its
 * single result.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PortfolioSourceImpl(
    private val dataSource: PortfolioFetcher,
) : PortfolioSource {

    override fun fetchPortfolio(
        includeAssets: Boolean,
        includeOrders: Boolean,
    ): Flow<PortfolioResponse> =
        flow {
            // flowOn(Dispatchers.IO) runs this fetch off the collector's dispatcher. A thrown
            // error reaches the collector, since nothing catches it here.
            val portfolioResponse = dataSource.fetchPortfolio(
                includeAssets = includeAssets,
                includeOrders = includeOrders,
            )
            emit(portfolioResponse)
        }
            .flowOn(Dispatchers.IO)
}
