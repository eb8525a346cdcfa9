package app.ui

/**
 * QuoteRepository is satisfied by an OrderPlacementRepository wrapping the CryptoTradeService.
 */
object OrderPlacementRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.QuoteRepository> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.QuoteRepository = app.ui.OrderPlacementRepository(p1.get(app.ui.CryptoTradeService::class, null, null))
}
