package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MarketSellOrderApi is provided by an OrderSubmitter wrapping the TradeRepository from p1.
 */
object OrderSubmitterFactory : Function2<Scope, ParametersHolder, app.ui.MarketSellOrderApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.MarketSellOrderApi = app.ui.OrderSubmitter(p1.get(app.ui.TradeRepository::class, null, null))
}
