package app.ui

import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity

class WelcomeAssetMapper(
    private val repository: FeatureConfig
) : DataSource {
    override fun loadAssets(): List<WelcomeAssetEntity> {
        // Priority takes each asset's own index, not its position after sorting with
        // PriorityComparator.
        return repository.welcomeAssets.sortedWith(PriorityComparator()).map {
            WelcomeAssetEntity(
                assetSymbol = it.assetSymbol,
                pairSymbol = it.pairSymbol,
                priority = it.index
            )
        }
    }

}
