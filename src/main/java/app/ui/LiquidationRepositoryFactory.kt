package app.ui

/**
 * LiquidationApi is bound to LiquidationRepository, so callers see only the interface.
 */
object LiquidationRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.LiquidationApi> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.LiquidationApi = app.ui.LiquidationRepository(p1.get(app.ui.LiquidationService2::class, null, null))
}
