/*
 * Koin definition building a new LivenessRepository from the scope's FaceLivenessService each
 * call; parameters are unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LivenessRepositoryFactoryDefinition : (Scope, ParametersHolder) -> LivenessRepository {
	override operator fun invoke(scope: Scope, params: ParametersHolder): LivenessRepository = LivenessRepository(scope.get<FaceLivenessService>())
}
