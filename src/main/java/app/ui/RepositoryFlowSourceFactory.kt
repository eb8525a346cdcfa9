package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ToggleFlowProvider yields a RepositoryFlowSource over TradeRepository, and its parameters are
 * ignored.
 */
internal object RepositoryFlowSourceFactory : Function2<Scope, ParametersHolder, app.ui.ToggleFlowProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.ToggleFlowProvider = app.ui.RepositoryFlowSource(p1.get(app.ui.TradeRepository::class, null, null))
}
