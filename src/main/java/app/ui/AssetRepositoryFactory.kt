package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [AssetRepository] bean.
 */
internal object AssetRepositoryFactory : (ape, aoY) -> AssetRepository {
    /**
     * Each call builds a new AssetRepository3; the cast throws unless the value is an AssetApi.
     */
    override fun invoke(scope: ape, parameters: aoY): AssetRepository =
        AssetRepository3(
            service = scope.get(AssetApi::class, null, null) as AssetApi,
        )
}
