package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioResponse

/**
 * Every call returns an ApiResult wrapper instead of a raw response, and every call takes
 * orderByWeight.
 */
internal interface PortfolioRepository2 {
    suspend fun fetchCategories(
        orderByWeight: Boolean
    ): ApiResult<List<PortfolioCategoryResponse>>

    suspend fun fetchCategory(
        currency: String,
        category: String,
        orderByWeight: Boolean,
        hasStaking: Boolean,
        hasNavBarColor: Boolean
    ): ApiResult<PortfolioCategoryResponse>

    suspend fun fetchPortfolio(
        orderByWeight: Boolean,
        hasSummary: Boolean
    ): ApiResult<PortfolioResponse>
}
