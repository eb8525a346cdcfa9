/*
 * Thin pass-throughs to AssetApi. createPager forwards its arguments unchanged to build an assets
 * pager, and fetchPage loads one page of most-valued assets.
 */
package app.ui

import androidx.paging.Pager
import br.com.evlavan.model.asset.AssetsLabelType

object PagingRequests {

    /**
     * filter and sort default to null when a caller leaves them out.
     */
    fun createPager(
        api: AssetApi,
        type: AssetsLabelType,
        pageSize: Int,
        selectedBitcoinVolume: Boolean,
        search: String,
        filter: String? = null,
        sort: String? = null,
    ) = api.createAssetsPager(
        type,
        pageSize,
        selectedBitcoinVolume,
        search,
        filter,
        sort,
    )

    /**
     * climbingValue falls back to a fixed string when the caller omits it.
     */
    suspend fun fetchPage(
        api: AssetApi,
        page: Int,
        pageSize: Int,
        offset: Int,
        filter: String,
        climbingValue: String = HiddenStrings.decodeString(2958),
    ) = api.loadMostValued(page, pageSize, offset, filter, climbingValue)
}
