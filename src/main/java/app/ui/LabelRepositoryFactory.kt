package app.ui

object LabelRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.LabelRepository> {
    /**
     * LabelRepository depends only on FeatureConfig, and p2 is never consulted.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.LabelRepository = app.ui.LabelRepository(p1.get(app.ui.FeatureConfig::class, null, null))
}
