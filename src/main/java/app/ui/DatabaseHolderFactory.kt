package app.ui

object DatabaseHolderFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.DatabaseHolder> {
    /**
     * AssetApi is resolved before FeatureConfig, following DatabaseHolder's argument order.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.DatabaseHolder = app.ui.DatabaseHolder(p1.get(app.ui.AssetApi::class, null, null), p1.get(app.ui.FeatureConfig::class, null, null))
}
