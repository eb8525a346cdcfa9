package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DatabaseHolderFactory : Function2<Scope, ParametersHolder, app.ui.DatabaseHolder> {
    /**
     * AssetApi is resolved before FeatureConfig, following DatabaseHolder's argument order.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.DatabaseHolder = app.ui.DatabaseHolder(p1.get(app.ui.AssetApi::class, null, null), p1.get(app.ui.FeatureConfig::class, null, null))
}
