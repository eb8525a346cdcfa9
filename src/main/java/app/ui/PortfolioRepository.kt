/*
 * Remote data source for portfolio data. Each fetch first signs a request descriptor with the
 * RequestSigner, then hands the service call to the AsyncRunner, which returns the typed response.
 * The signer's name and label become the first two arguments of every service call, so signing
 * must finish before the call is built.
 */
package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioResponse

class PortfolioRepository(
    private val apiService: PortfolioService,
    private val authProvider: RequestSigner,
    private val requestRunner: AsyncRunner
) : PortfolioRemoteDataSource {

    override suspend fun fetchPortfolio(
        includeAssets: Boolean,
        includeOrders: Boolean,
    ): TypedApiResponse<PortfolioResponse> {
        // Signing runs before requestRunner, so an exception from it propagates straight out of
        // this method.
        val auth = authProvider.signRequest(HiddenStrings.decodeString(22259))
        return requestRunner.run(apiService) {
            // includeOrders is passed as the named orderHistory argument.
            it.portfolio(auth.name, auth.label, includeAssets, orderHistory = includeOrders)
        }
    }

    override suspend fun fetchCategories(
        includeAssets: Boolean,
    ): TypedApiResponse<List<PortfolioCategoryResponse>> {
        val auth = authProvider.signRequest(HiddenStrings.decodeString(22255))
        return requestRunner.run(apiService) {
            it.categories(auth.name, auth.label, includeAssets)
        }
    }

    override suspend fun fetchCategory(
        category: String,
        filter: String?,
        hasUserInfo: Boolean,
        includeAssets: Boolean,
        includeOrders: Boolean,
    ): TypedApiResponse<PortfolioCategoryResponse> {
        // The signed path is a prefix chosen by hasUserInfo, then the category, then this shared
        // suffix. The same flag also picks subClassSlug below, so the signed path and the request
        // stay in step.
        val pathSuffix = HiddenStrings.decodeString(22256)
        val auth = authProvider.signRequest(
            if (hasUserInfo) HiddenStrings.decodeString(22257) + category + pathSuffix
            else HiddenStrings.decodeString(22258) + category + pathSuffix
        )
        return requestRunner.run(apiService) {
            it.category(
                auth.name,
                auth.label,
                category,
                subClassSlug = if (hasUserInfo) HiddenStrings.decodeString(23525) else HiddenStrings.decodeString(23526),
                references = includeAssets,
                orderHistory = includeOrders,
            )
        }
    }

}
