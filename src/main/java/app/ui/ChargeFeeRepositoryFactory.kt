package app.ui

/**
 * ItemSource is served by a ChargeFeeRepository built over the resolved CryptoTradeService.
 */
object ChargeFeeRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.ItemSource> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.ItemSource = app.ui.ChargeFeeRepository(p1.get(app.ui.CryptoTradeService::class, null, null))
}
