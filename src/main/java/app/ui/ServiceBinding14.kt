package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * OrderApi2 is provided by an OrderSubmitter wrapping the TradeRepository from p1.
 */
object ServiceBinding14 : Function2<Scope, ParametersHolder, app.ui.OrderApi2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.OrderApi2 = app.ui.OrderSubmitter(p1.get(app.ui.TradeRepository::class, null, null) as app.ui.TradeRepository)
}
