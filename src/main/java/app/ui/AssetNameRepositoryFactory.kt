package app.ui

/**
 * AssetNameRepository takes no dependencies, so neither p1 nor p2 is read.
 */
object AssetNameRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.AssetNameRepository> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.AssetNameRepository = app.ui.AssetNameRepository()
}
