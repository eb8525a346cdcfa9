package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ButtonViewModelFactory : Function2<Scope, ParametersHolder, ButtonViewModel> {

    /**
     * Depends only on the UserRepository3 binding. Parameters passed at resolution are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ButtonViewModel =
        ButtonViewModel(
            repository = scope.get<UserRepository3>(
                clazz = UserRepository3::class,
                qualifier = null,
                parameters = null
            )
        )
}
