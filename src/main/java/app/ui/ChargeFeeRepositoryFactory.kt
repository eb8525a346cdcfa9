package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ItemSource is served by a ChargeFeeRepository built over the resolved CryptoTradeService.
 */
object ChargeFeeRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.ItemSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.ItemSource = app.ui.ChargeFeeRepository(p1.get(app.ui.CryptoTradeService::class, null, null))
}
