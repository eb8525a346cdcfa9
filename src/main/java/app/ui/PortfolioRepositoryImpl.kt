/*
 * Loads a portfolio summary on the given dispatcher. A cached summary is returned when present;
 * otherwise the summary is fetched remotely, its categories are mapped, and the result is cached.
 * Release clears the cache, so the next load fetches again.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortfolioRepositoryImpl(
    private val remoteDataSource: PortfolioRemoteDataSource,
    private val cache: Slot<CategorySummary>,
    private val mapper: PortfolioMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PagedLoader {

    override suspend fun load(
        includeAssets: Boolean,
        includeOrders: Boolean,
    ): CallResult<CategoryLoadFailed, CategorySummary> = withContext(dispatcher) {
        // A cached value returns early, so the include flags of later calls have no effect until
        // release clears the cache.
        cache.get()?.let { cachedPortfolio ->
            return@withContext CallResultFactory.success(cachedPortfolio)
        }

        val response = remoteDataSource.fetchPortfolio(includeAssets, includeOrders)

        // A null response or null responseData returns the CategoryLoadFailed error, and nothing
        // is cached.
        val body = response?.responseData ?: return@withContext CallResultFactory.error(
            CategoryLoadFailed
        )
        val portfolio = CategorySummary(
            totalValue = body.value ?: StringTable.get(24332),
            categoryEntity = body.categories?.map { mapper.mapCategory(it) } ?: emptyList()
        )
        cache.set(portfolio)
        return@withContext CallResultFactory.success(portfolio)
    }

    override fun release() {
        cache.clear()
    }
}
