package app.ui

import br.com.evlavan.model.asset.AssetData

/**
 * The asset picked without a session; the redirect opens the simplified trade for it.
 */
data class AssetSelectedEvent(val assetData: AssetData) : UiConstants()
