/*
 * Koin definition wrapping the scope's ProgressReporter in a new CountAdapter each call;
 * parameters unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountAdapterFactoryDefinition : (Scope, ParametersHolder) -> HasCount {
	override operator fun invoke(scope: Scope, params: ParametersHolder): HasCount = CountAdapter(scope.get<ProgressReporter>())
}
