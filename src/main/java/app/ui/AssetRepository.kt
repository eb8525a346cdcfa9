package app.ui

import br.com.evlavan.model.asset.Assets
import br.com.evlavan.model.asset.CategoryId

interface AssetRepository {
    /**
     * Results come back as a flow of Resource wrappers, not a single value.
     */
    fun loadAssetsByCategory(categories: List<CategoryId>): ValueFlow<Resource<Assets>>

    fun observeAssets(): ValueFlow<Resource<Assets>>
}
