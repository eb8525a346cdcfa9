/*
 * Callback contract that passes a loaded AssetData to its listener.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

internal interface AssetCallback {
    fun onAssetLoaded(asset: AssetData)
}
