/*
 * Navigation event carrying a chosen asset, with an optional list name and index.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

data class AssetItemEvent(
    val asset: AssetData,
    val itemListName: String?,
    val index: Int?,
) : AssetSearchNavigationEvent()
