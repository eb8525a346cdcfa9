/*
 * A navigation event that carries asset data, an optional list name and an optional index.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

data class AssetListItem(
    val assetData: AssetData,
    val itemListName: String?,
    val index: Int?
) : AssetSearchNavigationEvent()
