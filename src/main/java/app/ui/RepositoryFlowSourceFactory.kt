package app.ui

/**
 * ToggleFlowProvider yields a RepositoryFlowSource over TradeRepository, and its parameters are
 * ignored.
 */
internal object RepositoryFlowSourceFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.ToggleFlowProvider> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.ToggleFlowProvider = app.ui.RepositoryFlowSource(p1.get(app.ui.TradeRepository::class, null, null))
}
