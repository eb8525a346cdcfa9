package app.ui

/**
 * MarketSellOrderApi is provided by an OrderSubmitter wrapping the TradeRepository from p1.
 */
object OrderSubmitterFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.MarketSellOrderApi> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.MarketSellOrderApi = app.ui.OrderSubmitter(p1.get(app.ui.TradeRepository::class, null, null))
}
