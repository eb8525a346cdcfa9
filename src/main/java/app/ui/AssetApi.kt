/*
 * Declares the asset operations the UI relies on: a Paging Pager of asset cards, most-valued and
 * label lookups that return an Outcome, single or full asset fetches, and favorite checks and
 * changes. Each deprecated member names the suspend call that replaces it.
 */
package app.ui

import androidx.paging.Pager
import br.com.evlavan.domain.entity.assets.MostValuedEntity
import br.com.evlavan.model.asset.AssetResponse
import br.com.evlavan.model.asset.Assets
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.flow.Flow

/**
 * Asset listing, labels and favorites. Several calls come in two forms: a Flow form and
 * a suspend form.
 */
interface AssetApi {
    /**
     * Returns a Pager keyed by Int. searchTerm, sort and order are nullable, so a caller may leave
     * any of them unset.
     */
    fun createAssetsPager(
        type: AssetsLabelType,
        limit: Int,
        isLogged: Boolean,
        searchTerm: String?,
        sort: String?,
        order: String?
    ): Pager<Int, AssetCard>

    suspend fun loadMostValued(
        currentPrice: Int,
        currentPrice24: Int,
        highestValue: Int,
        lowerValue: String,
        percentage: String,
    ): Outcome<String, List<MostValuedEntity>>

    /**
     * Both fetches return a nullable Assets, so callers must handle a null result.
     */
    suspend fun getAssets(id: String): Assets?
    suspend fun getAllAssets(): Assets?
    fun isAssetFavorite(id: String): Boolean
    suspend fun addAssetToFavoriteSuspend(id: String): AssetResponse<Unit>
    suspend fun getLabelByAssetSuspend(id: String): AssetResponse<List<String>>

    @Deprecated(message = "Repleace with getLabelByAssetSuspend")
    fun getLabelByAsset(id: String): Flow<AssetResponse<List<String>>>
    suspend fun loadLabels(): Outcome<String, ItemListValue>

    @Deprecated(message = "Replace with addAssetToFavoriteSuspend ")
    fun addAssetToFavorite(id: String): Flow<AssetResponse<Unit>>

    @Deprecated(message = "Replace with deleteAssetFromFavoriteSuspend ")
    fun deleteAssetFromFavorite(id: String): Flow<AssetResponse<Unit>>
    suspend fun deleteAssetFromFavoriteSuspend(id: String): AssetResponse<Unit>

    /**
     * Returns nothing, so the caller gets no result or sign that the work finished.
     */
    fun invalidateAsset(id: String)
}
