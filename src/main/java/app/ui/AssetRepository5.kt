package app.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Assets data: the first page, the paged assets of a filter group, the filter categories and
 * the filter group details.
 */
interface AssetRepository5 {
    suspend fun loadItems(): CallResult<out Exception, DepositResponse?>

    fun pagedAssets(page: String?, filterGroupId: String?, assetId: String?): Flow<PagingData<NodeDescriptor>>

    suspend fun loadCategories(): CallResult<out Exception, List<CategoryResponse>>

    suspend fun loadDetails(deviceId: String): CallResult<out Exception, List<OptionGroup3>>

    fun getUserId(): String
}
