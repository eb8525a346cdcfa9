/*
 * Koin factory that builds PortfolioFetcher from the API, auth provider and runner resolved from
 * the scope, ignoring passed parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PortfolioFetcherFactory : Function2<Scope, ParametersHolder, PortfolioFetcher> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): PortfolioFetcher {
        return PortfolioFetcher(
            api = scope.get(),
            authProvider = scope.get(),
            runner = scope.get()
        )
    }
}
