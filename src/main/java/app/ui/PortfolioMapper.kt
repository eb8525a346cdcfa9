/*
 * Contract for turning remote portfolio responses into app models: the user's account balance,
 * ticker rows for assets, indicators and category data.
 */
package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioAssetResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioIndicatorResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioUserResponse

interface PortfolioMapper {
    /**
     * A null response must still produce an AccountBalance.
     */
    fun mapUser(response: PortfolioUserResponse?): AccountBalance
    fun mapAsset(response: PortfolioAssetResponse): TickerRow
    fun mapIndicator(response: PortfolioIndicatorResponse): Indicator
    fun mapCategory(response: PortfolioCategoryResponse): ResponseData
}
