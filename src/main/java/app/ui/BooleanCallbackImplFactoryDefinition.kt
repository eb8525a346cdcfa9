/*
 * Koin definition building a new BooleanCallbackImpl per call from the scope's UserApi2;
 * parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BooleanCallbackImplFactoryDefinition : (Scope, ParametersHolder) -> BooleanCallback2 {
	override operator fun invoke(scope: Scope, params: ParametersHolder): BooleanCallback2 = BooleanCallbackImpl(scope.get<UserApi2>())
}
