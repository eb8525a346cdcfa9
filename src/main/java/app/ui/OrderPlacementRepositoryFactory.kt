package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * QuoteRepository is satisfied by an OrderPlacementRepository wrapping the CryptoTradeService.
 */
object OrderPlacementRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.QuoteRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.QuoteRepository = app.ui.OrderPlacementRepository(p1.get(app.ui.CryptoTradeService::class, null, null))
}
