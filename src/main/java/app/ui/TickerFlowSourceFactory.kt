package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves AssetApi from p1 and wraps it in a new TickerFlowSource.
 */
object TickerFlowSourceFactory : Function2<Scope, ParametersHolder, app.ui.TickerFlowSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.TickerFlowSource = app.ui.TickerFlowSource(p1.get(app.ui.AssetApi::class, null, null))
}
