/*
 * Koin definition building a new UserFeesRepository from the scope's UserApi2, typed as FeeSource;
 * parameters unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserFeesRepositoryFactoryDefinition : (Scope, ParametersHolder) -> FeeSource {
	override operator fun invoke(scope: Scope, params: ParametersHolder): FeeSource = UserFeesRepository(scope.get<UserApi2>())
}
