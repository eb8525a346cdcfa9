/*
 * Koin factory building MarketplaceRepository from an auth store, runner and scope argument, each
 * resolved from the Koin scope; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketplaceRepositoryFactory : Function2<Scope, ParametersHolder, MarketplaceRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MarketplaceRepository {
        return MarketplaceRepository(
            authStore = scope.get(),
            runner = scope.get(),
            scope = scope.get()
        )
    }
}
