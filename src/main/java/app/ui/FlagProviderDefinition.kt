/*
 * Koin factory: each call builds a TradingExperienceUseCase from a dependency resolved in the
 * given scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlagProviderDefinition : (Scope, ParametersHolder) -> FlagProvider {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FlagProvider = TradingExperienceUseCase(scope.get())
}
