package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KycApiDefinition : (Scope, ParametersHolder) -> KycApi {
    /**
     * KycApi is backed by the remote source wrapping KycRepository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KycApi =
        KycRemoteSource(
            scope.get<KycRepository>(),
        )
}
