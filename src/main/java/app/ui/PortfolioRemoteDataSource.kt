/*
 * Suspending contract for remote portfolio loads: the category list, a single category for a
 * currency, and the whole portfolio, each wrapped in TypedApiResponse. Boolean flags pick ordering
 * by weight and which optional parts the response carries.
 */
package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioResponse

interface PortfolioRemoteDataSource {
    suspend fun fetchCategories(
        orderByWeight: Boolean
    ): TypedApiResponse<List<PortfolioCategoryResponse>>

    suspend fun fetchCategory(
        currency: String,
        category: String?,
        orderByWeight: Boolean,
        hasStaking: Boolean,
        hasNavBarColor: Boolean
    ): TypedApiResponse<PortfolioCategoryResponse>

    suspend fun fetchPortfolio(
        orderByWeight: Boolean,
        hasSummary: Boolean
    ): TypedApiResponse<PortfolioResponse>
}
