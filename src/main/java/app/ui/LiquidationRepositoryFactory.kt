package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LiquidationApi is bound to LiquidationRepository, so callers see only the interface.
 */
object LiquidationRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.LiquidationApi> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.LiquidationApi = app.ui.LiquidationRepository(p1.get(app.ui.LiquidationService2::class, null, null))
}
