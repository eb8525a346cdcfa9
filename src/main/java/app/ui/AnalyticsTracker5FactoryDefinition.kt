package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params are ignored; every call builds a new AnalyticsTracker5 from the scope.
 */
object AnalyticsTracker5FactoryDefinition : (Scope, ParametersHolder) -> StringCallback {
	override operator fun invoke(scope: Scope, params: ParametersHolder): StringCallback = AnalyticsTracker5(scope.get<AnalyticsTracker>())
}
