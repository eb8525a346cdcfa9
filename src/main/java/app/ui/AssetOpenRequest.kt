/*
 * Carries an asset, how it should be opened, and whether the open came from a campaign, as one
 * kind of SealedRequest.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption

data class AssetOpenRequest(
    val asset: AssetData,
    val openOption: OpenOption,
    val fromCampaign: Boolean,
) : SealedRequest() {

    companion object {
        init {
            // Runs once, when the class is initialized, tying this class to its StringTable entry.
            StringTable.registerClass(AssetOpenRequest::class.java, 1858)
        }
    }
}
