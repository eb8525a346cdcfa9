/*
 * Loads pages of asset cards from MarketplaceRepository for the paging library. load turns the
 * page key into a request through fetchData, which builds a CardListQuery with buildRequest, sends
 * it, and returns the response data or throws. load then maps the products to cards and decides
 * whether another page follows. Paging only moves forward from index 0, and the News label is
 * limited to one page of five items.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.evlavan.data.model.fixedIncome.MarketplaceData
import br.com.evlavan.data.model.fixedIncome.toAssetsEntity
import br.com.evlavan.model.asset.AssetsLabelType
import java.io.IOException

class AssetsPagingSource(
    private val labelType: AssetsLabelType,
    private val pageSize: Int,
    private val api: MarketplaceRepository,
    private val ascending: Boolean,
    private val query: String?,
    private val sortField: String? = null,
    private val sortOrder: String? = null
) : PagingSource<Int, AssetCard>() {

    /**
     * Ignores the paging state, so every refresh restarts from the first page instead of near the
     * last item viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, AssetCard>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AssetCard> {
        return try {
            val currentPage = params.key ?: DEFAULT_PAGE_INDEX

            // Executa a chamada de API
            val response = fetchData(currentPage, ascending, query, sortField, sortOrder)

            // Lógica de próxima página
            val nextKey = if (response?.products?.let { it.size >= getPageSize() } == true) {
                // A full page means more may follow. With a page size of 20, page 2 returning 20
                // products gives key 3, while 12 products, or a null response or product list,
                // give null and end paging.
                currentPage + 1
            } else {
                null
            }

            // prevKey is null because loading only goes forward, and a null response yields an
            // empty page.
            LoadResult.Page(
                data = response?.products?.map { it.toAssetsEntity() }.orEmpty(),
                prevKey = null,
                nextKey = nextKey
            )

        } catch (exception: Exception) {
            // Any failure, including the IOException that fetchData throws for an unsuccessful or
            // null response, becomes an error result here instead of propagating.
            LoadResult.Error(exception)
        }
    }

    private suspend fun fetchData(
        page: Int,
        ascending: Boolean,
        query: String?,
        sortField: String?,
        sortOrder: String?
    ): MarketplaceData? {
        // Validação de página para News
        if (page >= 1 && labelType is AssetsLabelType.News) return null

        // Offset counts whole pages, so page 3 with size 20 starts at item 60. For News, later
        // pages return null above, which load turns into an empty final page.
        val pageOffset = page * getPageSize()
        val requestBody = buildRequest(labelType, getPageSize(), pageOffset, query, sortField, sortOrder)

        // Chooses between two tokens by the ascending flag, which is also passed on to
        // fetchProduct.
        val userToken = if (ascending) HiddenStrings.decodeString(7789) else HiddenStrings.decodeString(7790)

        val response = api.fetchProduct(requestBody, ascending, userToken)

        if (response?.isSuccessful != true) {
            throw IOException(HiddenStrings.decodeString(7791))
        }

        return response.body()?.data
    }

    private fun buildRequest(
        labelType: AssetsLabelType,
        limit: Int,
        offset: Int,
        query: String?,
        sortOrder: String?,
        sortType: String?
    ): CardListQuery {
        // Each label sets its own category filter and its own defaults for the sort values the
        // caller left null. Only Favorites passes true as the sixth argument, and only Search
        // passes the query.
        return when (labelType) {
            is AssetsLabelType.News -> CardListQuery(null, limit, offset, sortOrder ?: DefaultDestination.sort, sortType ?: UnknownState2.order, null, null)
            is AssetsLabelType.All -> CardListQuery(null, limit, offset, sortOrder ?: DefaultSortKey.sort, sortType ?: DefaultSortOrder.order, null, null)
            is AssetsLabelType.Favorites -> CardListQuery(null, limit, offset, sortOrder ?: Unlabeled.sort, sortType ?: UnknownState2.order, true, null)
            is AssetsLabelType.ValueHigh -> CardListQuery(AssetsLabelType.Crypto.label, limit, offset, sortOrder ?: FallbackState.sort, sortType ?: UnknownState2.order, null, null)
            is AssetsLabelType.ValueLow -> CardListQuery(AssetsLabelType.Crypto.label, limit, offset, sortOrder ?: FallbackState.sort, sortType ?: DefaultSortOrder.order, null, null)
            is AssetsLabelType.Search -> CardListQuery(null, limit, offset, sortOrder ?: DefaultSortKey.sort, sortType ?: DefaultSortOrder.order, null, query)
            is AssetsLabelType.MostValued -> CardListQuery(null, limit, offset, sortOrder ?: FallbackType.sort, sortType ?: UnknownState2.order, null, null)
            is AssetsLabelType.LowerValued -> CardListQuery(null, limit, offset, sortOrder ?: FallbackType.sort, sortType ?: DefaultSortOrder.order, null, null)
            is AssetsLabelType.Crypto -> CardListQuery(AssetsLabelType.Crypto.label, limit, offset, sortOrder ?: Unlabeled.sort, sortType ?: UnknownState2.order, null, null)
            is AssetsLabelType.FixedIncome -> CardListQuery(AssetsLabelType.FixedIncome.label, limit, offset, sortOrder ?: DefaultDestination.sort, sortType ?: UnknownState2.order, null, null)
            is AssetsLabelType.Rvd -> CardListQuery(AssetsLabelType.Rvd.label, limit, offset, sortOrder ?: DefaultDestination.sort, sortType ?: UnknownState2.order, null, null)
            AssetsLabelType.AutomatedPortfolio -> CardListQuery(AssetsLabelType.AutomatedPortfolio.label, limit, offset, sortOrder ?: DefaultDestination.sort, sortType ?: UnknownState2.order, null, null)
        }
    }

    private fun getPageSize(): Int {
        // News pages are fixed at 5 items, whatever pageSize the constructor received.
        return if (labelType is AssetsLabelType.News) 5 else pageSize
    }

    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }
}
