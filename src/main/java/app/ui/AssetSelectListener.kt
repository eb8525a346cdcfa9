/*
 * Callback contract invoked with the AssetData a user picked.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

interface AssetSelectListener {
    fun onAssetSelected(asset: AssetData)
}
