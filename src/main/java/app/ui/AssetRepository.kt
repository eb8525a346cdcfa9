/*
 * Declares asset loading filtered by categories and an unfiltered observation, both as flows of
 * Resource-wrapped Assets.
 */
package app.ui

import br.com.evlavan.model.asset.Assets
import br.com.evlavan.model.asset.CategoryId
import kotlinx.coroutines.flow.Flow

interface AssetRepository {
    fun loadAssetsByCategory(categories: List<CategoryId>): Flow<Resource<Assets>>

    fun observeAssets(): Flow<Resource<Assets>>
}
