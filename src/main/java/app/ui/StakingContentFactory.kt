package app.ui

import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.AssetContentList
import br.com.evlavan.staking.home.content.StakingAssetContent

internal object StakingContentFactory {

    /**
     * Wraps header and list as given; an empty list passes through unchanged.
     */
    fun create(
        headerTitle: String,
        assetList: List<AssetContent>
    ) = StakingAssetContent(
        urlHelpStaking = headerTitle,
        assetContentList = AssetContentList(assetList)
    )
}
