/*
 * Serves deposit data from two sources: one-shot loads (items, categories, details per device) go
 * to the remote API and return its CallResult unchanged, while the paged deposit list reads from
 * the local statement API through Paging 3. The settings tracker only supplies the user id.
 */
package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class AssetPagingRepository(
    private val remote: PagingApi,
    private val local: StatementApi,
    private val settings: AnalyticsTracker
) : AssetRepository5 {

    companion object {
        val TAG: String = StringTable.decodeString(AssetPagingRepository::class.java, 38)
        /**
         * Declared but not read anywhere in this class.
         */
        const val DEFAULT_PAGE = 0
    }

    override suspend fun loadItems(): CallResult<out Exception, DepositResponse?> {
        return remote.fetchPage()
    }

    /** Paged deposits repos **/
    override fun pagedAssets(page: String?, filterGroupId: String?, assetId: String?): Flow<PagingData<NodeDescriptor>> {
        // Paging calls the factory each time it needs a fresh source, such as after invalidation.
        // Each time it builds a new DepositPagingSource over the same local API and the same page,
        // filter group and asset arguments. Page size, prefetch distance and initial load are all
        // 10, so the first load is one page rather than Paging's default of three pages.
        val pager = Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                DepositPagingSource(local, page, filterGroupId, assetId)
            }
        )
        return pager.flow
    }

    override suspend fun loadCategories(): CallResult<out Exception, List<CategoryResponse>> {
        return remote.fetchCategories()
    }

    override suspend fun loadDetails(
        deviceId: String
    ): CallResult<out Exception, List<OptionGroup3>> {
        return remote.fetchItems(deviceId)
    }

    override fun getUserId(): String {
        // If the stored value is absent, a fixed fallback string is returned, so this never yields
        // null.
        return settings.getStringValue(StringTable.decodeString(583))
            ?: StringTable.decodeString(584)
    }

}
