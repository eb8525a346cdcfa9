package app.ui

import br.com.evlavan.staking.home.content.AssetContent
import br.com.evlavan.staking.home.content.AssetContentList
import br.com.evlavan.staking.home.content.StakingAssetContent

internal object StakingContentFactory {

    /**
     * Wraps the help URL and list as given; an empty list passes through unchanged.
     */
    fun create(
        urlHelpStaking: String,
        assetList: List<AssetContent>
    ) = StakingAssetContent(
        urlHelpStaking = urlHelpStaking,
        assetContentList = AssetContentList(assetList)
    )
}
