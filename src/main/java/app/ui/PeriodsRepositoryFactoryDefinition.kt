/*
 * Koin definition building a new PeriodsRepository from the scope's UserApi2 as a PeriodsSource;
 * parameters unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PeriodsRepositoryFactoryDefinition : (Scope, ParametersHolder) -> PeriodsSource {
	override operator fun invoke(scope: Scope, params: ParametersHolder): PeriodsSource = PeriodsRepository(scope.get<UserApi2>())
}
