package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [RegisterUseCase] bean.
 */
internal object RegisterUseCaseFactory : (ape, aoY) -> RegisterUseCase {
    /**
     * Builds RegisterUseCase directly; the cast throws unless a SignupRepository2 is supplied.
     */
    override fun invoke(scope: ape, parameters: aoY): RegisterUseCase =
        RegisterUseCase(
            api = scope.get(SignupRepository2::class, null, null) as SignupRepository2,
        )
}
