/*
 * Koin definition wrapping the scope's UserApi2 in a new ConditionImpl; parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConditionFactoryDefinition : (Scope, ParametersHolder) -> Condition {
	override operator fun invoke(scope: Scope, params: ParametersHolder): Condition = ConditionImpl(scope.get<UserApi2>())
}
