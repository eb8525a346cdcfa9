/*
 * Builds the welcome asset list from the pair infos in the config, sorted with PriorityComparator.
 */
package app.ui

import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity

class WelcomeAssetMapper(
    private val repository: FeatureConfig
) : WelcomeAssetSource {
    override fun loadAssets(): List<WelcomeAssetEntity> {
        // Each pair's index becomes the entity priority, and the output order follows the
        // comparator.
        return repository.assetPairInfos.sortedWith(PriorityComparator<AssetPairInfo>()).map {
            WelcomeAssetEntity(
                assetSymbol = it.assetSymbol,
                pairSymbol = it.pairSymbol,
                priority = it.index
            )
        }
    }

}
