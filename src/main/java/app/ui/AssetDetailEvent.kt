package app.ui

import br.com.evlavan.model.asset.AssetData

/**
 * Posted by asset search in its legacy navigation: the selected asset is handed back to the caller.
 */
data class AssetDetailEvent(val asset: AssetData) : AssetSearchNavigationEvent()
