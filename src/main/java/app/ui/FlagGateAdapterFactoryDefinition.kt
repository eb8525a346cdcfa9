/*
 * Koin definition wrapping the scope's UserApi2 in a new FlagGateAdapter each call; parameters
 * unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FlagGateAdapterFactoryDefinition : (Scope, ParametersHolder) -> Flaggable {
	override operator fun invoke(scope: Scope, params: ParametersHolder): Flaggable = FlagGateAdapter(scope.get<UserApi2>())
}
