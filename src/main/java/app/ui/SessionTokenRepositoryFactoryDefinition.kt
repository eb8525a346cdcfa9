/*
 * Koin definition building a new SessionTokenRepository from the scope's FaceLivenessService on
 * each call; the parameters holder is unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionTokenRepositoryFactoryDefinition : (Scope, ParametersHolder) -> SessionTokenRepository {
	override operator fun invoke(scope: Scope, params: ParametersHolder): SessionTokenRepository = SessionTokenRepository(scope.get<FaceLivenessService>())
}
