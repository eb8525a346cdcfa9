package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params are ignored; every call builds a new PushTokenTracker from the scope.
 */
object PushTokenTrackerDefinition : (Scope, ParametersHolder) -> StringCallback {
	override operator fun invoke(scope: Scope, params: ParametersHolder): StringCallback = PushTokenTracker(scope.get<AnalyticsTracker>())
}
