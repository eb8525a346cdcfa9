package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Requests for AccountFetcher receive a BalanceRepositoryImpl backed by CryptoTradeService.
 */
object BalanceRepositoryImplFactory : Function2<Scope, ParametersHolder, app.ui.AccountFetcher> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.AccountFetcher = app.ui.BalanceRepositoryImpl(p1.get(app.ui.CryptoTradeService::class, null, null))
}
