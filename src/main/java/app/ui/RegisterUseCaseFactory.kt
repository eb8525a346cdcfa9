package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [RegisterUseCase] bean.
 */
internal object RegisterUseCaseFactory : (Scope, ParametersHolder) -> RegisterUseCase {
    /**
     * Builds RegisterUseCase directly; the cast throws unless a SignupRegistrationRepository is supplied.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterUseCase =
        RegisterUseCase(
            api = scope.get(SignupRegistrationRepository::class, null, null) as SignupRegistrationRepository,
        )
}
