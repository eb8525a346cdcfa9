/*
 * Koin definition building a new ProductionKeyProvider from the scope's FaceLivenessService on
 * each call; the parameters holder is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductionKeyProviderFactoryDefinition : (Scope, ParametersHolder) -> ProductionKeyProvider {
	override operator fun invoke(scope: Scope, params: ParametersHolder): ProductionKeyProvider = ProductionKeyProvider(scope.get<FaceLivenessService>())
}
