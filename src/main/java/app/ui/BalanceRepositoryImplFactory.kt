package app.ui

/**
 * Requests for AccountFetcher receive a BalanceRepositoryImpl backed by CryptoTradeService.
 */
object BalanceRepositoryImplFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.AccountFetcher> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.AccountFetcher = app.ui.BalanceRepositoryImpl(p1.get(app.ui.CryptoTradeService::class, null, null))
}
