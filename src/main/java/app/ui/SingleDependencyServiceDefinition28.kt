package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyServiceDefinition28 : (Scope, ParametersHolder) -> KycAddressCheckStorage {
    /**
     * KycAddressCheckStorage is backed by the remote source wrapping KycRepository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KycAddressCheckStorage =
        KycRemoteSource(
            scope.get<KycRepository>(),
        )
}
