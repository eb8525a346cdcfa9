/*
 * A view event that carries one AssetData to the UI.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

data class AssetState(
    val asset: AssetData
) : ViewEvent()
