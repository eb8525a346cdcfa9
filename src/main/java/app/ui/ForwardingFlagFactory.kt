package app.ui

/**
 * Auth is bound to a ForwardingFlag that wraps the scope's TradeRepository.
 */
object ForwardingFlagFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.Auth> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.Auth = app.ui.ForwardingFlag(p1.get(app.ui.TradeRepository::class, null, null))
}
