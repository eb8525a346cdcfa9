package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ButtonViewModelFactory : Function2<Scope, ParametersHolder, ButtonViewModel> {

    /**
     * Depends only on the SignedInUserRepository binding. Parameters passed at resolution are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ButtonViewModel =
        ButtonViewModel(
            repository = scope.get<SignedInUserRepository>(
                clazz = SignedInUserRepository::class,
                qualifier = null,
                parameters = null
            )
        )
}
