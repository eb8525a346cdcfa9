package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Auth is bound to a ForwardingFlag that wraps the scope's TradeRepository.
 */
object ForwardingFlagFactory : Function2<Scope, ParametersHolder, app.ui.Auth> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.Auth = app.ui.ForwardingFlag(p1.get(app.ui.TradeRepository::class, null, null))
}
