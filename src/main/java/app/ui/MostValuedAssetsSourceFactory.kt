/*
 * Koin factory for MostValuedAssetsSource. Both constructor arguments are resolved from the scope
 * with no qualifier or parameters, and the holder passed in goes unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MostValuedAssetsSourceFactory : Function2<Scope, ParametersHolder, app.ui.MostValuedAssetsSource> {
    /**
     * AssetApi is resolved before FeatureConfig, following MostValuedAssetsSource's argument order.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.MostValuedAssetsSource = app.ui.MostValuedAssetsSource(p1.get(app.ui.AssetApi::class, null, null), p1.get(app.ui.FeatureConfig::class, null, null))
}
