/*
 * Koin definition function that builds a FaceLivenessRepository from three scope-resolved
 * dependencies and exposes it as FaceLivenessService; params are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AggregateServiceDefinition : (Scope, ParametersHolder) -> FaceLivenessService {
    override fun invoke(scope: Scope, params: ParametersHolder): FaceLivenessService =
        FaceLivenessRepository(
            scope.get(LivenessApi::class),
            scope.get(LegacyRequestSigner::class),
            scope.get(FeatureConfig::class)
        )
}
