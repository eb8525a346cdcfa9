/*
 * Data class that wraps one AssetData as content; its toString puts the asset between two pooled
 * strings.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData

//region File: AssetContent2.kt
data class AssetContent2(
    val asset: AssetData
) : ContentBase() {

    override fun toString(): String = "${StringPool.get(50072)}$asset${StringPool.get(50073)}"

    companion object {
        init {
            StringPool.register(AssetContent2::class.java, 1786)
        }
    }
}
//endregion
