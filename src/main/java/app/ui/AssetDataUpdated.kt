package app.ui

import br.com.evlavan.model.asset.AssetData

/**
 * State holding a single asset.
 */
data class AssetDataUpdated(val assetValue: AssetData) : AssetUiEvent() {
    /**
     * Text embeds the asset's own toString between two table strings.
     */
    override fun toString(): String = StringTable.get(3750) + assetValue + StringTable.get(3751)
}
