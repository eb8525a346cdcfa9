package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [RegisterUseCase] bean.
 */
internal object RegisterUseCaseFactory : (Scope, ParametersHolder) -> RegisterUseCase {
    /**
     * Builds RegisterUseCase directly; the cast throws unless a SignupRepository2 is supplied.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterUseCase =
        RegisterUseCase(
            api = scope.get(SignupRepository2::class, null, null) as SignupRepository2,
        )
}
