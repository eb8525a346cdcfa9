package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PortfolioSourceDefinition : (Scope, ParametersHolder) -> PortfolioSource {
    /**
     * Injection parameters are unused; PortfolioFetcher is the only dependency resolved.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PortfolioSource =
        PortfolioSourceImpl(
            scope.get<PortfolioFetcher>(),
        )
}
