package app.ui

object DatabaseHolderFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.MostValuedAssetsSource> {
    /**
     * AssetApi is resolved before FeatureConfig, following MostValuedAssetsSource's argument order.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.MostValuedAssetsSource = app.ui.MostValuedAssetsSource(p1.get(app.ui.AssetApi::class, null, null) as app.ui.AssetApi, p1.get(app.ui.FeatureConfig::class, null, null) as app.ui.FeatureConfig)
}
