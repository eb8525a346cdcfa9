/*
 * Koin definition building a new VisibilityListenerImpl from the scope's UserApi2 as a
 * BooleanCallback; parameters unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VisibilityListenerFactoryDefinition : (Scope, ParametersHolder) -> BooleanCallback {
	override operator fun invoke(scope: Scope, params: ParametersHolder): BooleanCallback = VisibilityListenerImpl(scope.get<UserApi2>())
}
