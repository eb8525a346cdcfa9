/*
 * Pairs an asset's data with an optional open option as a data class; StringTable registers the
 * class under a fixed id when it is first initialized.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption

data class AssetOpenOption(
    val assetData: AssetData,
    val openOption: OpenOption?
): UiConstants() {

    companion object {
        init {
            StringTable.registerClass(AssetOpenOption::class.java, 1732)
        }
    }
}
