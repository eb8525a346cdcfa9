package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [AssetRepository] bean.
 */
internal object AssetRepositoryFactory : (Scope, ParametersHolder) -> AssetRepository {
    /**
     * Each call builds a new AssetRepository3; the cast throws unless the value is an AssetApi.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssetRepository =
        AssetRepository3(
            service = scope.get(AssetApi::class, null, null) as AssetApi,
        )
}
