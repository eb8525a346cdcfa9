package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Both dependencies are resolved from scope by type, none from parameters.
 */
object SignupRepositoryFactory : Function2<Scope, ParametersHolder, SignupRepository3> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SignupRepository3 {
        return SignupRepository3(
            asyncRunner = scope.get(),
            addressRepository = scope.get()
        )
    }
}
