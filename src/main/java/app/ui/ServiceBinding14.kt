package app.ui

/**
 * OrderApi2 is provided by an OrderSubmitter wrapping the TradeRepository from p1.
 */
object ServiceBinding14 : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.OrderApi2> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.OrderApi2 = app.ui.OrderSubmitter(p1.get(app.ui.TradeRepository::class, null, null) as app.ui.TradeRepository)
}
