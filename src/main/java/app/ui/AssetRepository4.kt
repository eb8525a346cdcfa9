package app.ui

import br.com.evlavan.model.asset.Assets

interface AssetRepository4 {
    /**
     * Gives a stream of Resource-wrapped Assets for one coinId.
     */
    fun fetchAssets(coinId: String): ValueFlow<Resource<Assets>>
}
