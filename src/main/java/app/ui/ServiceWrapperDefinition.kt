/*
 * Koin definition function that wraps the scope's MarketplaceRepository in FixedIncomeRepository
 * and exposes it as AccountResolver.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceWrapperDefinition : (Scope, ParametersHolder) -> AccountResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountResolver =
        FixedIncomeRepository(scope.get(MarketplaceRepository::class))
}
